package com.hikvision.vmsnetsdk;

import com.hikvision.vmsnetsdk.netLayer.mag.MAGServer;

/**
 * Stand-in for VMSNetSDK's ServInfo (vendor jar, not served): the session a login fills in. Logins
 * never succeed here, so it keeps its empty values.
 */
public class ServInfo {
    private String sessionID;
    private boolean tokenVerify;
    private MAGServer magServer;
    private int appNetId;
    private int userAuthority;
    private boolean internet;
    private boolean newPlatform;

    public String getSessionID() { return sessionID; }
    public boolean isTokenVerify() { return tokenVerify; }
    public MAGServer getMagServer() { return magServer; }
    public int getAppNetId() { return appNetId; }
    public int getUserAuthority() { return userAuthority; }
    public boolean isInternet() { return internet; }
    public boolean isNewPlatform() { return newPlatform; }
}
