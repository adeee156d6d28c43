package com.hikvision.vmsnetsdk;

import com.hikvision.vmsnetsdk.netLayer.msp.deviceInfo.DeviceInfo;

/**
 * Stand-in for Hikvision's VMSNetSDK (platform SDK, a vendor jar with native libraries, not
 * served). No platform server can be reached here: every request returns false or null, leaves
 * its output object untouched and sets getLastErrorCode() to a nonzero code.
 */
public class VMSNetSDK {

    /** Stand-in code for "the platform server cannot be reached". */
    private static final int ERROR_NO_SERVER = -1;

    private static final VMSNetSDK INSTANCE = new VMSNetSDK();

    private int lastErrorCode = 0;

    public static VMSNetSDK getInstance() {
        return INSTANCE;
    }

    public int getLastErrorCode() {
        return lastErrorCode;
    }

    public boolean login(String servAddr, String userName, String password, int lineNo,
                         String macAddr, int clientType, ServInfo servInfo) {
        return fail();
    }

    public boolean getCameraInfoEx(String servAddr, String sessionId, String cameraId, CameraInfoEx cameraInfoEx) {
        return fail();
    }

    public boolean getRealPlayURL(String servAddr, String sessionId, String cameraId, int streamType, RealPlayURL realPlayURL) {
        return fail();
    }

    public boolean getDeviceInfo(String servAddr, String sessionId, String deviceId, DeviceInfo deviceInfo) {
        return fail();
    }

    public String getPlayToken(String sessionId) {
        lastErrorCode = ERROR_NO_SERVER;
        return null;
    }

    /** The MAG version comes from a login; without one it is unknown (0). */
    public int isNewMagVersion() {
        return 0;
    }

    public boolean queryCameraRecord(String servAddr, String sessionId, String cameraId, String recordType,
                                     String recordPos, ABS_TIME startTime, ABS_TIME endTime, RecordInfo recordInfo) {
        return fail();
    }

    public boolean queryNcgCameraRecord(String servAddr, String sessionId, String cameraId, int recordType,
                                        int recordPos, String startTime, String endTime, RecordInfo recordInfo) {
        return fail();
    }

    private boolean fail() {
        lastErrorCode = ERROR_NO_SERVER;
        return false;
    }
}
