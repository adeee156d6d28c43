package com.hikvision.netsdk;

/** Stand-in for HCNetSDK's PlaybackCallBack (vendor jar, not served): playback stream data. */
public interface PlaybackCallBack {
    void fPlayDataCallBack(int playHandle, int dataType, byte[] buffer, int size);
}
