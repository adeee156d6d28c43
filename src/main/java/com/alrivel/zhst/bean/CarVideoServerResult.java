/*
 * Read-only result of a video server lookup that derives a host string and an online flag from
 * private fields.
 */
package com.alrivel.zhst.bean;

import com.blankj.utilcode.util.RegexUtils;

public class CarVideoServerResult {

    private String IP;
    private int Port;
    private String VideoID;
    private String CarBrand;
    //车辆在线状态 1在线
    private int Online;

    public String getCarBrand() {
        return CarBrand;
    }

    public String getVideoID() {
        return VideoID;
    }

    public String getHost() {
        return RegexUtils.isURL(IP) || RegexUtils.isIP(IP) ? (IP + ":" + Port) : null;
    }

    /**
     * Only the value 1 counts as online; 0 or any other number gives false.
     */
    public boolean isOnline() {
        return Online == 1;
    }
}
