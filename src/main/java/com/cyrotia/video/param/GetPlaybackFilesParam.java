/*
 * Request parameters that add a time span to BaseParam's fields; both bounds are set through their
 * setters.
 */
package com.cyrotia.video.param;

/**
 * 查询设备录像文件；时间为秒（Unix 时间戳）
 */
public class GetPlaybackFilesParam extends BaseParam {
    private int startTime;
    private int endTime;

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
