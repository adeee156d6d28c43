/*
 * Drives a live preview through a fixed cycle: the caller sets a view id, a callback and the
 * stream parameters, then calls startLive, which at once sends RTSP_FAIL to the callback on the
 * caller's thread. getLiveState always reports LIVE_INIT, and stop has nothing to undo.
 */
package com.demo.sdk6x.v3.live;

import android.view.SurfaceView;

/**
 * 预览控制（海康 SDK 示例）：取流并在 SurfaceView 上播放，过程通过 LiveCallBack 通知。
 * The stream would come from the MCRSDK RTSP client and the player library, which the Hikvision
 * stand-ins do not have: startLive reports RTSP_FAIL and the control never leaves LIVE_INIT.
 */
public class LiveControl {

    /** State read by getLiveState(): idle (2 would be playing). */
    public static final int LIVE_INIT = 0;

    /** Callback message: the RTSP stream could not be opened. */
    public static final int RTSP_FAIL = 10006;

    /**
     * Receives the numeric messages of a preview, such as RTSP_FAIL.
     */
    public interface LiveCallBack {
        void onMessageCallback(int message);
    }

    /**
     * Only stored and read back; the caller uses it to tell several previews apart.
     */
    private int mViewId;
    private LiveCallBack mCallBack;

    public void setViewId(int viewId) {
        mViewId = viewId;
    }

    /**
     * Returns the value last given to setViewId, or 0 if none was given.
     */
    public int getViewId() {
        return mViewId;
    }

    public void setLiveCallBack(LiveCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * 取流地址与设备登录名、密码；they would go to the stream library, which is absent.
     */
    public void setLiveParams(String url, String name, String password) {
    }

    public int getLiveState() {
        // No method changes the state, so every call returns LIVE_INIT.
        return LIVE_INIT;
    }

    /** Without the stream library the RTSP link fails at once. */
    public void startLive(SurfaceView surfaceView) {
        // The callback runs synchronously before startLive returns; with no callback set, the
        // failure is silent.
        if (mCallBack != null) {
            mCallBack.onMessageCallback(RTSP_FAIL);
        }
    }

    /** Nothing ever plays, so there is nothing to stop. */
    public void stop() {
    }
}
