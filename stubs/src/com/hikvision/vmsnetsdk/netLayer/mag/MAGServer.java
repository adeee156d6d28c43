package com.hikvision.vmsnetsdk.netLayer.mag;

/**
 * Stand-in for VMSNetSDK's MAGServer (vendor jar, not served): the media gateway a login reports.
 * Logins never succeed here, so its addresses stay unknown (null).
 */
public class MAGServer {
    private String magStreamSerAddr;
    private int magStreamSerPort;
    private String magHttpRequestAddrHead;

    public String getMagStreamSerAddr() { return magStreamSerAddr; }
    public int getMagStreamSerPort() { return magStreamSerPort; }
    public String getMagHttpRequestAddrHead(boolean isHttp) { return magHttpRequestAddrHead; }
}
