package com.hikvision.netsdk;

/**
 * Stand-in for Hikvision's HCNetSDK (device network SDK, a vendor jar with native libraries, not
 * served). No device can be reached here: opening a live view or a playback fails with -1 and
 * NET_DVR_GetLastError() reports why, as the SDK does.
 */
public class HCNetSDK {

    /** SDK error code: the device could not be connected. */
    private static final int NET_DVR_NETWORK_FAIL_CONNECT = 7;
    /** SDK error code: call order error (the handle was never opened). */
    private static final int NET_DVR_ORDER_ERROR = 12;

    private static final HCNetSDK INSTANCE = new HCNetSDK();

    private int lastError = 0;

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public int NET_DVR_GetLastError() {
        return lastError;
    }

    /** The SDK log is not kept by the stand-in. */
    public boolean NET_DVR_SetLogToFile(int logLevel, String logDir, boolean autoDel) {
        return true;
    }

    public int NET_DVR_RealPlay_V30(int userId, NET_DVR_CLIENTINFO clientInfo, RealPlayCallBack callBack, boolean blocked) {
        lastError = NET_DVR_NETWORK_FAIL_CONNECT;
        return -1;
    }

    public boolean NET_DVR_StopRealPlay(int realHandle) {
        lastError = NET_DVR_ORDER_ERROR;
        return false;
    }

    public int NET_DVR_PlayBackByTime(int userId, int channel, NET_DVR_TIME startTime, NET_DVR_TIME stopTime) {
        lastError = NET_DVR_NETWORK_FAIL_CONNECT;
        return -1;
    }

    public boolean NET_DVR_SetPlayDataCallBack(int playHandle, PlaybackCallBack callBack) {
        lastError = NET_DVR_ORDER_ERROR;
        return false;
    }

    public boolean NET_DVR_PlayBackControl_V40(int playHandle, int controlCode, byte[] inBuffer, int inLen, byte[] outBuffer) {
        lastError = NET_DVR_ORDER_ERROR;
        return false;
    }

    public int NET_DVR_GetPlayBackPos(int playHandle) {
        lastError = NET_DVR_ORDER_ERROR;
        return -1;
    }

    public boolean NET_DVR_StopPlayBack(int playHandle) {
        lastError = NET_DVR_ORDER_ERROR;
        return false;
    }
}
