package com.hikvision.vmsnetsdk.netLayer.msp.cameraInfo;

import java.util.List;

/**
 * Stand-in for VMSNetSDK's CameraDetailInfo (vendor jar, not served): the camera details
 * CameraInfoEx.setCameraInfoEx copies (those the app reads back).
 */
public class CameraDetailInfo {
    public String id;
    public String name;
    public String deviceId;
    public boolean online;
    public int deviceNetId;
    public int cascadeFlag;
    public List<Integer> recordPos;
}
