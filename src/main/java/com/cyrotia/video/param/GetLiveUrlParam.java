/*
 * Live-play request that adds URL, video and stream types to BaseParam. PlayInfo copies these
 * fields from it. urlValidTime is fixed at 30 because it has no setter.
 */
package com.cyrotia.video.param;

public class GetLiveUrlParam extends BaseParam {

    private int urlType;
    private int urlValidTime = 30;
    private int videoType;
    private int streamType;

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public int getUrlValidTime() {
        return urlValidTime;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }
}
