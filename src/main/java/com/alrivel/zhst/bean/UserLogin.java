/*
 * Login request holding name, password, mode and key, plus device info taken from
 * AppDeviceInfo.getInstance() when each object is created. The two-argument constructor delegates
 * with mode 0, and the three-argument one runs the no-argument constructor first. LoginKey is
 * never assigned in this class, so getLoginKey returns null.
 */
package com.alrivel.zhst.bean;

/**
 * 登录request
 */
public class UserLogin {

    private String LoginName;//登录名
    private int mode;//0--普通用户 ；1--马帮用户
    private String LoginPsw;
    private String LoginKey;
    private AppDeviceInfo devInfo = AppDeviceInfo.getInstance();

    public UserLogin() {

    }

    //普通用户登录
    public UserLogin(String loginName, String loginPsw) {
        this(loginName, loginPsw, 0);
    }

    public UserLogin(String loginName, String loginPsw, int mode) {
        this();
        LoginName = loginName;
        LoginPsw = loginPsw;
        this.mode = mode;
    }

    public AppDeviceInfo getDevInfo() {
        return devInfo;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getLoginPsw() {
        return LoginPsw;
    }

    public int getMode() {
        return mode;
    }

    public String getLoginKey() {
        return LoginKey;
    }
}
