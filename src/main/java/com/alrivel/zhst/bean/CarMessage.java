package com.alrivel.zhst.bean;

public class CarMessage {
//    GUID	消息ID	string
//    CarGUID	消息车ID	string
//    FBTime	发布时间	string
//    FBTimeStr	发布时间	string
//    MessageType	消息类型	int
//    Logitude	经度	int
//    Latitude	纬度	int
//    Address	地址	string
//    Content	内容	string
//    JPLongitude2	double	百度经度	double
//    JPLatitude2	double	百度纬度	double
//    MessageTypeStr	string	消息类型	string

    public String GUID;
    public String CarGUID;
    public String FBTime;
    public String FBTimeStr;
    public int MessageType;
    /**
     * Logitude and Latitude are boxed and can be null, unlike JPLongitude2 and JPLatitude2, which
     * default to 0.
     */
    public Integer Logitude;
    public Integer Latitude;
    public String Address;
    public String Content;
    public double JPLongitude2;
    public double JPLatitude2;
    public String MessageTypeStr;
}
