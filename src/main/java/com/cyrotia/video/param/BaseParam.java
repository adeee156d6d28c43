/*
 * Fields shared by video requests. user is fixed to "admin" and has no setter. tempToken is a
 * fresh random UUID for each instance, so no two param objects share one. videoID, channelID and
 * carBrand stay null or 0 until their setters are called.
 */
package com.cyrotia.video.param;

import java.util.UUID;

public class BaseParam {
    private String user = "admin";
    private String tempToken = UUID.randomUUID().toString();
    private String videoID;
    private int channelID;
    private String carBrand;

    public String getUser() {
        return user;
    }

    public String getTempToken() {
        return tempToken;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public int getChannelID() {
        return channelID;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }
}
