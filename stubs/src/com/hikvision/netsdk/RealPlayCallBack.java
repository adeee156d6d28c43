package com.hikvision.netsdk;

/** Stand-in for HCNetSDK's RealPlayCallBack (vendor jar, not served): live stream data. */
public interface RealPlayCallBack {
    void fRealDataCallBack(int realHandle, int dataType, byte[] buffer, int size);
}
