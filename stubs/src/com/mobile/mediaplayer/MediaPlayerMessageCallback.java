package com.mobile.mediaplayer;

/** Stand-in for the DVR SDK's MediaPlayerMessageCallback (com.mobile vendor SDK, not served). */
public interface MediaPlayerMessageCallback {
    void onMessageCallback(int message, int arg1, int arg2);
}
