/*
 * Serializable video device description with server address, record count, channel list and two
 * device type strings. isJTB checks DeviceType, while isHK and isDH check DeviceType1, and
 * getDeviceType falls back to DeviceType1 when DeviceType is null or empty.
 */
package com.alrivel.zhst.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class VideoIDJson implements Serializable {
    public String ServerIP;
    public String ServerPort;//端口号
    public int Count;//返回记录数
    public String DeviceID;//设备ID
    private String DeviceType;//视频设备：JTB： 电子监控平台； HK7200：硬盘录像机；HK8590：网络摄像机；中星：简易型
    private String DeviceType1;
    public List<ChannelInfo> info;

    //是否是简易视频设备
    public boolean isJTB() {
        return "JTB".equals(DeviceType);
    }

    //是否是海康视频设备
    public boolean isHK() {
        // The match is exact and case-sensitive, so "hk7200" returns false.
        return "HK7200".equals(DeviceType1) || "HK8590".equals(DeviceType1);
    }

    public boolean isDH() {
        return "DH".equals(DeviceType1);
    }

    public String getDeviceType() {
        return TextUtils.isEmpty(DeviceType) ? DeviceType1 : DeviceType;
    }

    public static class ChannelInfo implements Serializable {
        public String sn;
        public int c;
    }

}
