package com.hikvision.vmsnetsdk.netLayer.msp.deviceInfo;

/** Stand-in for VMSNetSDK's DeviceInfo (vendor jar, not served): a device and its login. */
public class DeviceInfo {
    private String deviceName;
    private String loginName;
    private String loginPsw;

    public String getDeviceName() { return deviceName; }
    public String getLoginName() { return loginName; }
    public void setLoginName(String loginName) { this.loginName = loginName; }
    public String getLoginPsw() { return loginPsw; }
    public void setLoginPsw(String loginPsw) { this.loginPsw = loginPsw; }
}
