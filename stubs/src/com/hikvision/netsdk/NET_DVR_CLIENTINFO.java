package com.hikvision.netsdk;

/** Stand-in for HCNetSDK's NET_DVR_CLIENTINFO (vendor jar, not served): live view parameters. */
public class NET_DVR_CLIENTINFO {
    public int lChannel;
    public int lLinkMode;
    public String sMultiCastIP;
}
