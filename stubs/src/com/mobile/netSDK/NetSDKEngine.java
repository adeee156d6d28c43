package com.mobile.netSDK;

import android.net.Uri;

import com.mobile.exception.DNetSDKException;
import com.mobile.exception.PNetSDKException;

/**
 * Stand-in for the DVR SDK's NetSDKEngine (com.mobile vendor SDK, not served): the stream engine
 * interface. Its members are those the app's DNetSDKEngine implements.
 */
public interface NetSDKEngine {
    void setDataAndMessageListener(DataAndMessageCallback callback);

    void liveStart(Uri url) throws PNetSDKException, DNetSDKException;

    void liveStop();

    void playbackStart(Uri uri) throws PNetSDKException, DNetSDKException;

    void playbackStop();

    void playbackResume() throws PNetSDKException, DNetSDKException;

    void playbackPause() throws PNetSDKException, DNetSDKException;

    void playbackFast() throws PNetSDKException, DNetSDKException;

    void playbackSlow() throws PNetSDKException, DNetSDKException;

    void playbackLocate(long time) throws PNetSDKException, DNetSDKException;

    void playbackLocate(long time, Uri uri) throws PNetSDKException, DNetSDKException;

    int getPlaybackPosition() throws PNetSDKException, DNetSDKException;

    boolean startRecord(String dir, String fileName);

    void stopRecord();

    void setPlayStatus(boolean isPlaying);

    void setMediaPlayerStatus(int mediaPlayerStatus);
}
