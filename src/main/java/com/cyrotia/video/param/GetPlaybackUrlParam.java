/*
 * Playback request built from one VideoFile. The constructor copies the stream, memory and video
 * types and the file name. The device identity in BaseParam is not taken from the file and must be
 * set separately.
 */
package com.cyrotia.video.param;

import com.cyrotia.video.bean.VideoFile;

public class GetPlaybackUrlParam extends BaseParam {
    private int urlType;
    private int urlValidTime = 30;
    private int videoType;
    private int startTime;
    private int endTime;
    private int memType;
    private int streamType;
    private int playbackMode;
    private int fileOffset;
    private int playType;
    private int playSpeed;
    private int fileSpan;
    private int seekType;
    private String fileName;

    public GetPlaybackUrlParam(VideoFile videoFile) {
        // Converts milliseconds to whole seconds, truncating; for example 90500 ms gives 90.
        startTime = (int) (videoFile.startTime / 1000);
        endTime = (int) (videoFile.endtime / 1000);
        streamType = videoFile.streamType;
        fileName = videoFile.fileName;
        memType = videoFile.memType;
        videoType = videoFile.videoType;
        // Fixed at 1 for every instance because there is no setter.
        playbackMode = 1;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setFileOffset(int fileOffset) {
        this.fileOffset = fileOffset;
    }

    public void setPlaySpeed(int playSpeed) {
        this.playSpeed = playSpeed;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }
}
