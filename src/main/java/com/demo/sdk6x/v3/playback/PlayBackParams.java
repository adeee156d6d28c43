/*
 * Bundles what a playback request needs: login, time span, stream url and target surface. Its
 * public fields are filled by the caller before it passes the object to
 * PlayBackControl.startPlayBack.
 */
package com.demo.sdk6x.v3.playback;

import android.view.SurfaceView;

import com.hik.mcrsdk.rtsp.ABS_TIME;

/**
 * 回放参数（海康 SDK 示例）
 */
public class PlayBackParams {
    /** 设备登录名 */
    public String name;
    /** 设备登录密码（字段名沿用示例的拼写） */
    public String passwrod;
    public ABS_TIME startTime;
    public ABS_TIME endTime;
    /** 回放地址 */
    public String url;
    public SurfaceView surfaceView;
}
