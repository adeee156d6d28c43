/*
 * State of one live-play session. The constructor copies the stream identity and the types from a
 * GetLiveUrlParam. The url and sessionKey start as null and are filled later through their
 * setters.
 */
package com.cyrotia.video.bean;

import com.cyrotia.video.param.GetLiveUrlParam;

public class PlayInfo {
    private String url;
    private String sessionKey;
    private int urlType;
    private int videoType;
    private String videoID;
    private int channelID;
    private String carBrand;
    private int streamType;

    public PlayInfo(GetLiveUrlParam param) {
        urlType = param.getUrlType();
        videoType = param.getVideoType();
        videoID = param.getVideoID();
        channelID = param.getChannelID();
        carBrand = param.getCarBrand();
        streamType = param.getStreamType();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getVideoID() {
        return videoID;
    }

    public int getChannelID() {
        return channelID;
    }

    public int getUrlType() {
        return urlType;
    }

    /**
     * Here stream type 0 means 高清 and 1 means 标清, unlike VideoFile, where 1 and 2 carry those
     * labels. Any other value is returned as its number, for example 5 gives "5".
     */
    public String getStreamTypeStr(){
        switch (streamType){
            case 0:
                return "高清";
            case 1:
                return "标清";
            default:
                return String.valueOf(streamType);
        }
    }
}
