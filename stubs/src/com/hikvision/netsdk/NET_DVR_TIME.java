package com.hikvision.netsdk;

/** Stand-in for HCNetSDK's NET_DVR_TIME (vendor jar, not served): a device time, month 1-12. */
public class NET_DVR_TIME {
    public int dwYear;
    public int dwMonth;
    public int dwDay;
    public int dwHour;
    public int dwMinute;
    public int dwSecond;
}
