/*
 * Snapshot of app and device details, gathered in the constructor from the push SDK and device
 * utilities and read back through getters only.
 */
package com.alrivel.zhst.bean;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.Utils;
import com.umeng.message.PushAgent;

public class AppDeviceInfo {

    private String SoftVersion;//String	程序版本号
    private String DeviceID;//	String	手机唯一识别码
    private String UMTokenID;//	String	友盟推送唯一识别码
    private String DeviceModel;//	String	手机类型
    private String OSVersion;//	String	手机系统版本
    private int DeviceType;//	Int	300：android

    /**
     * Each call builds a fresh instance, so the values are read again every time instead of being
     * cached.
     */
    public static AppDeviceInfo getInstance() {
        return new AppDeviceInfo();
    }

    private AppDeviceInfo() {
        // The version is a fixed literal, not read from the installed package.
        SoftVersion = "2.2.2";
        DeviceID = PushAgent.getInstance(Utils.getApp()).getRegistrationId();
        // Device ID and push token both take the push registration ID, so the two fields always
        // hold the same value.
        UMTokenID = PushAgent.getInstance(Utils.getApp()).getRegistrationId();
        // Manufacturer and model are joined by a single space.
        DeviceModel = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel();
        OSVersion = DeviceUtils.getSDKVersionName();
        DeviceType = 300;
    }


    public String getSoftVersion() {
        return SoftVersion;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getUMTokenID() {
        return UMTokenID;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public int getDeviceType() {
        return DeviceType;
    }

    @Override
    public String toString() {
        return "AppDeviceInfo{" +
                "SoftVersion='" + SoftVersion + '\'' +
                ", DeviceID='" + DeviceID + '\'' +
                ", UMTokenID='" + UMTokenID + '\'' +
                ", DeviceModel='" + DeviceModel + '\'' +
                ", OSVersion='" + OSVersion + '\'' +
                ", DeviceType=" + DeviceType +
                '}';
    }
}
