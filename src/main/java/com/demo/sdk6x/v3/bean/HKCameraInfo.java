/*
 * Makes the SDK's camera record serializable. Every overridden getter and setter, and toString,
 * only forwards to CameraInfoEx, so reads and writes land in the superclass's state unchanged. The
 * class adds no fields and no logic, so its behavior matches the superclass while instances can be
 * passed wherever a Serializable is required.
 */
package com.demo.sdk6x.v3.bean;

import com.hikvision.vmsnetsdk.CameraInfoEx;
import com.hikvision.vmsnetsdk.netLayer.msp.cameraInfo.CameraDetailInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes superclass fields only if CameraInfoEx itself implements Serializable;
 * otherwise they are rebuilt through its no-arg constructor on read. With no serialVersionUID
 * declared, one is computed from this class's members, so changing them changes the id.
 */
public class HKCameraInfo
    extends CameraInfoEx
    implements Serializable
{
    /**
     * The detail object goes to the superclass untouched, and any copying of its values into this
     * record happens there.
     */
    @Override
    public void setCameraInfoEx(CameraDetailInfo cameraInfo)
    {
        super.setCameraInfoEx(cameraInfo);
    }

    @Override
    public boolean isPTZControl()
    {
        return super.isPTZControl();
    }

    /**
     * The PTZ flag is kept only in the superclass, and this pair adds no checks.
     */
    @Override
    public void setPTZControl(boolean isPTZControl)
    {
        super.setPTZControl(isPTZControl);
    }

    @Override
    public String getAcsIP()
    {
        return super.getAcsIP();
    }

    @Override
    public void setAcsIP(String acsIP)
    {
        // Address and port are stored separately by the superclass, and neither setter validates
        // its value here.
        super.setAcsIP(acsIP);
    }

    @Override
    public int getAcsPort()
    {
        return super.getAcsPort();
    }

    @Override
    public void setAcsPort(int acsPort)
    {
        super.setAcsPort(acsPort);
    }

    /**
     * @return the cPosition
     */
    @Override
    public String getCPosition()
    {
        return super.getCPosition();
    }

    /**
     * @param cPosition the cPosition to set
     */
    @Override
    public void setCPosition(String cPosition)
    {
        super.setCPosition(cPosition);
    }

    @Override
    public String getId()
    {
        return super.getId();
    }

    @Override
    public void setId(String id)
    {
        // Id is a String, while the channel number and type are ints, as the superclass declares
        // them.
        super.setId(id);
    }

    /**
     * @return the name
     */
    @Override
    public String getName()
    {
        return super.getName();
    }

    /**
     * @param name the name to set
     */
    @Override
    public void setName(String name)
    {
        super.setName(name);
    }

    /**
     * @return the deviceID
     */
    @Override
    public String getDeviceId()
    {
        return super.getDeviceId();
    }

    /**
     * @param deviceID the deviceID to set
     */
    @Override
    public void setDeviceId(String deviceID)
    {
        super.setDeviceId(deviceID);
    }

    /**
     * @return the channelNo
     */
    @Override
    public int getChannelNo()
    {
        return super.getChannelNo();
    }

    /**
     * @param channelNo the channelNo to set
     */
    @Override
    public void setChannelNo(int channelNo)
    {
        super.setChannelNo(channelNo);
    }

    /**
     * @return the type
     */
    @Override
    public int getType()
    {
        return super.getType();
    }

    /**
     * @param type the type to set
     */
    @Override
    public void setType(int type)
    {
        super.setType(type);
    }

    @Override
    public boolean isOnline()
    {
        return super.isOnline();
    }

    @Override
    public boolean setOnline(int onlineStatus)
    {
        // This overload takes a numeric status and returns the superclass's boolean. The boolean
        // overload below stores the flag and returns nothing.
        return super.setOnline(onlineStatus);
    }

    /**
     * @param isOnline the isOnline to set
     */
    @Override
    public void setOnline(boolean isOnline)
    {
        super.setOnline(isOnline);
    }


    /**
     * @return the userCapability
     */
    @Override
    public List<Integer> getUserCapability()
    {
        // Returns the superclass's result directly, with no wrapping or copying in this class.
        return super.getUserCapability();

    }

    /**
     * @param userCapability the userCapability to set
     */
    @Override
    public void setUserCapability(List<Integer> userCapability)
    {
        super.setUserCapability(userCapability);

    }

    /**
     * @return the recordPos
     */
    @Override
    public List<Integer> getRecordPos()
    {
        return super.getRecordPos();

    }

    /**
     * @param recordPos the recordPos to set
     */
    @Override
    public void setRecordPos(List<Integer> recordPos)
    {
        // The list goes to the superclass as passed, and this class neither checks nor copies it.
        super.setRecordPos(recordPos);

    }

    @Override
    public int getCollectedFlag()
    {
        return super.getCollectedFlag();

    }

    @Override
    public void setCollectedFlag(int collectedFlag)
    {
        // Flag values are stored as given, with no range check in this class.
        super.setCollectedFlag(collectedFlag);

    }

    @Override
    public int getGroupId()
    {
        return super.getGroupId();
    }

    @Override
    public void setGroupId(int groupId)
    {
        super.setGroupId(groupId);
    }

    @Override
    public int getCascadeFlag()
    {
        return super.getCascadeFlag();
    }

    @Override
    public void setCascadeFlag(int cascadeFlag)
    {
        super.setCascadeFlag(cascadeFlag);
    }

    @Override
    public String getLongitude()
    {
        // Longitude and latitude stay Strings, and nothing here parses them into numbers.
        return super.getLongitude();
    }

    @Override
    public void setLongitude(String longitude)
    {
        super.setLongitude(longitude);
    }

    @Override
    public String getLatitude()
    {
        return super.getLatitude();
    }

    @Override
    public void setLatitude(String latitude)
    {
        super.setLatitude(latitude);
    }

    @Override
    public int getDeviceNetId()
    {
        return super.getDeviceNetId();
    }

    @Override
    public void setDeviceNetId(int deviceNetId)
    {
        super.setDeviceNetId(deviceNetId);
    }


    @Override
    public String getDeviceIndexCode()
    {
        // Both the int net id and the String index code are read straight from the superclass.
        return super.getDeviceIndexCode();
    }


    @Override
    public void setDeviceIndexCode(String deviceIndexCode)
    {
        super.setDeviceIndexCode(deviceIndexCode);
    }

    @Override
    public int getAudioEncodeType()
    {
        return super.getAudioEncodeType();
    }

    @Override
    public void setAudioEncodeType(int audioEncodeType)
    {
        // The audio encode type is an int passed through unchecked.
        super.setAudioEncodeType(audioEncodeType);
    }

    @Override
    public String toString()
    {
        // Output is exactly what the superclass produces, and this class has no state of its own
        // to add.
        return super.toString();
    }

}
