/*
 * Process-wide holder for camera list, VideoIDJson, server info and server address, shared through
 * getInstance, which creates the instance lazily under the class lock. Values are passed by plain
 * setters and getters, with no synchronization.
 */
package com.alrivel.zhst.ui.video;

import com.hikvision.vmsnetsdk.CameraInfoEx;
import com.hikvision.vmsnetsdk.ServInfo;
import com.alrivel.zhst.bean.VideoIDJson;

import java.util.List;

public class TempData {

    private static TempData sTempData;
    private List<CameraInfoEx> mInfoExes;
    private VideoIDJson mVideoIDJson;
    private ServInfo mServInfo;
    private String mServiceAddress;

    public static synchronized TempData getInstance() {
        if (sTempData == null) {
            sTempData = new TempData();
        }
        return sTempData;
    }

    public void setCameraInfoList(List<CameraInfoEx> list) {
        mInfoExes = list;
    }

    public List<CameraInfoEx> getCameraInfoList() {
        return mInfoExes;
    }

    public void setVideoIDJson(VideoIDJson videoIDJson) {
        this.mVideoIDJson = videoIDJson;
    }

    public VideoIDJson getVideoIDJson() {
        return mVideoIDJson;
    }

    public void setServInfo(ServInfo servInfo) {
        this.mServInfo = servInfo;
    }

    public ServInfo getServInfo() {
        return mServInfo;
    }

    /**
     * Clears every field except mServiceAddress and drops the static instance, so the next
     * getInstance returns a fresh, empty object.
     */
    public void destroy() {
        mInfoExes = null;
        mVideoIDJson = null;
        mServInfo = null;

        sTempData = null;
    }

    public void setServAddress(String servAddress) {
        this.mServiceAddress = servAddress;
    }

    public String getServiceAddress() {
        return mServiceAddress;
    }
}
