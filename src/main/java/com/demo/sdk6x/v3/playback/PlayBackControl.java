/*
 * Runs a playback in three steps: the caller sets a PlayBackCallBack, calls startPlayBack with its
 * PlayBackParams and later stopPlayBack. Starting sends START_RTSP_FAIL to the callback
 * synchronously and leaves the state alone, while stopping moves the state to PLAYBACK_RELEASE.
 */
package com.demo.sdk6x.v3.playback;

/**
 * 回放控制（海康 SDK 示例）：按 PlayBackParams 取流回放，过程通过 PlayBackCallBack 通知。
 * The stream would come from the MCRSDK RTSP client and the player library, which the Hikvision
 * stand-ins do not have: startPlayBack reports START_RTSP_FAIL and no playback ever runs.
 */
public class PlayBackControl {

    /** States read by getPlayBackState(): idle, released (2 would be playing). */
    public static final int PLAYBACK_INIT = 0;
    public static final int PLAYBACK_RELEASE = 3;

    /** Callback message: the stream library could not be started. */
    public static final int START_RTSP_FAIL = 1000;

    private PlayBackCallBack mCallBack;
    /**
     * volatile so that a state written by stopPlayBack on one thread is seen by getPlayBackState
     * on another; it starts at PLAYBACK_INIT.
     */
    private volatile int mState = PLAYBACK_INIT;

    public void setPlayBackCallBack(PlayBackCallBack callBack) {
        mCallBack = callBack;
    }

    public int getPlayBackState() {
        // PLAYBACK_INIT until the first stopPlayBack, then PLAYBACK_RELEASE from then on, because
        // startPlayBack never writes it.
        return mState;
    }

    /** Without the stream library the start fails at once. */
    public void startPlayBack(PlayBackParams params) {
        if (mCallBack != null) {
            // Called on the caller's thread before startPlayBack returns; the params are not read.
            mCallBack.onMessageCallback(START_RTSP_FAIL);
        }
    }

    /** Nothing ever plays; the control goes to PLAYBACK_RELEASE, from which a new playback may start. */
    public void stopPlayBack() {
        // A later startPlayBack leaves the state at PLAYBACK_RELEASE.
        mState = PLAYBACK_RELEASE;
    }
}
