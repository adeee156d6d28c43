package com.mobile.netSDK;

/** Stand-in for the DVR SDK's DataAndMessageCallback (com.mobile vendor SDK, not served). */
public interface DataAndMessageCallback {
    void onDataCallback(int type, byte[] data, int size);

    void onMessageCallback(int type, int message, byte[] data);
}
