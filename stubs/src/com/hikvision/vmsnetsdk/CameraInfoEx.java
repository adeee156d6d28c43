/*
 * Nothing here is filled from the platform: the stub VMSNetSDK.getCameraInfoEx returns false and
 * leaves the object unchanged, so the fields hold only what the setters or setCameraInfoEx put in,
 * and null lists, zero or false otherwise.
 */
package com.hikvision.vmsnetsdk;

import com.hikvision.vmsnetsdk.netLayer.msp.cameraInfo.CameraDetailInfo;

import java.util.List;

/**
 * Stand-in for VMSNetSDK's CameraInfoEx (vendor jar, not served): a camera of the platform, filled
 * by VMSNetSDK.getCameraInfoEx or from a CameraDetailInfo. HKCameraInfo overrides every accessor.
 */
public class CameraInfoEx {
    private boolean PTZControl;
    private String acsIP;
    private int acsPort;
    private String cPosition;
    private String id;
    private String name;
    private String deviceId;
    private int channelNo;
    private int type;
    private boolean online;
    private List<Integer> userCapability;
    private List<Integer> recordPos;
    private int collectedFlag;
    private int groupId;
    private int cascadeFlag;
    private String longitude;
    private String latitude;
    private int deviceNetId;
    private String deviceIndexCode;
    private int audioEncodeType;

    public void setCameraInfoEx(CameraDetailInfo cameraInfo) {
        id = cameraInfo.id;
        name = cameraInfo.name;
        deviceId = cameraInfo.deviceId;
        online = cameraInfo.online;
        deviceNetId = cameraInfo.deviceNetId;
        cascadeFlag = cameraInfo.cascadeFlag;
        recordPos = cameraInfo.recordPos;
    }

    public boolean isPTZControl() { return PTZControl; }
    public void setPTZControl(boolean isPTZControl) { PTZControl = isPTZControl; }
    public String getAcsIP() { return acsIP; }
    public void setAcsIP(String acsIP) { this.acsIP = acsIP; }
    public int getAcsPort() { return acsPort; }
    public void setAcsPort(int acsPort) { this.acsPort = acsPort; }
    public String getCPosition() { return cPosition; }
    public void setCPosition(String cPosition) { this.cPosition = cPosition; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceID) { deviceId = deviceID; }
    public int getChannelNo() { return channelNo; }
    public void setChannelNo(int channelNo) { this.channelNo = channelNo; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isOnline() { return online; }
    public void setOnline(boolean isOnline) { online = isOnline; }

    /** Status 1 means online; returns the state it set. */
    public boolean setOnline(int onlineStatus) {
        online = onlineStatus == 1;
        return online;
    }

    public List<Integer> getUserCapability() { return userCapability; }
    public void setUserCapability(List<Integer> userCapability) { this.userCapability = userCapability; }
    public List<Integer> getRecordPos() { return recordPos; }
    public void setRecordPos(List<Integer> recordPos) { this.recordPos = recordPos; }
    public int getCollectedFlag() { return collectedFlag; }
    public void setCollectedFlag(int collectedFlag) { this.collectedFlag = collectedFlag; }
    public int getGroupId() { return groupId; }
    public void setGroupId(int groupId) { this.groupId = groupId; }
    public int getCascadeFlag() { return cascadeFlag; }
    public void setCascadeFlag(int cascadeFlag) { this.cascadeFlag = cascadeFlag; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public int getDeviceNetId() { return deviceNetId; }
    public void setDeviceNetId(int deviceNetId) { this.deviceNetId = deviceNetId; }
    public String getDeviceIndexCode() { return deviceIndexCode; }
    public void setDeviceIndexCode(String deviceIndexCode) { this.deviceIndexCode = deviceIndexCode; }
    public int getAudioEncodeType() { return audioEncodeType; }
    public void setAudioEncodeType(int audioEncodeType) { this.audioEncodeType = audioEncodeType; }
}
