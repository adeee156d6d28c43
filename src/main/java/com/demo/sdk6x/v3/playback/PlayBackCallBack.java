/*
 * A one-method listener through which a playback reports numeric status messages, such as
 * START_RTSP_FAIL, to its caller.
 */
package com.demo.sdk6x.v3.playback;

/**
 * 回放状态回调（海康 SDK 示例），消息值见 PlayBackControl
 */
public interface PlayBackCallBack {
    void onMessageCallback(int n32Message);
}
