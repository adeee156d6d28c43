package com.alrivel.zhst.bean;

public class DriverMessage {
    /**
     * DriverGID : 0a322504-599a-4950-bef6-2ca1d96f2242
     * GUID : 76176b05-a57e-4f6c-be5c-e7b53e2e8b33
     * MessageType : 2
     * MessageTypeStr : 线路预警
     * FBTime : 2019-08-23 22:08:37
     * FBTimeStr : 2019-08-23 22:08:37
     * Content : 请卸货，调度人：K400调度管理员
     * Latitude : 30713017
     * Logitude : 119653876
     * Address :
     * JPLatitude2 : 8.5333420348999E7
     * JPLongitude2 : 3.32835586640938E7
     */

    public String DriverGID;
    public String GUID;
    public int MessageType;
    public String MessageTypeStr;
    public String FBTime;
    public String FBTimeStr;
    public String Content;
    public Integer Latitude;
    /**
     * Logitude is spelled as the key it maps to. Renaming it stops the value from being filled.
     */
    public Integer Logitude;
    public String Address;
    public double JPLatitude2;
    public double JPLongitude2;
}
