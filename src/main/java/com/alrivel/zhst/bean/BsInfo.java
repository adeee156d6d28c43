package com.alrivel.zhst.bean;

import com.amap.api.maps.model.LatLng;

public class BsInfo extends QueryBase {
//    BsGUID	String	站点GUID
//    CompanyID	int	所属公司
//    CompanyName	String	所属公司
//    Name	String	名称
//    ContactName	String	联系人
//    ContactTel	String	联系方式
//    Receiver	String	接替人
//    ReceiverPhone	String	接替人联系方式
//    FacGuid	String	货物名称GUID
//    FacName	String	货物名称
//    Latitude	int	纬度，除以3600000可以转换为纬度
//    Logitude	int	经度，除以3600000可以转换为经度
//    Address	String	地址
//    CustomGUID	String	客户GUID
//    CustomName	String	客户名称
//    RegID	int	地域
//    FuncType	int	功能
//    ProtocolWeight	int	协议车重
//    YWJLName	String	业务经理

    public String BsGUID;
    public int CompanyID;
    public String CompanyName;
    public String Name;
    public String ContactName;
    public String ContactTel;
    public String Receiver;
    public String ReceiverPhone;
    public String FacGUID;
    public String FacName;
    public int Latitude;
    public int Logitude;
    public String Address;
    public String CustomGUID;
    public String CustomName;
    public int RegID;
    public int FuncType;
    public int ProtocolWeight;
    public String YWJLName;
    public int ManualDis;
    public String CustomManagerID;
    public String AnnexFile;

    /**
     * Coordinates are integers scaled by 3600000, e.g. 111600000 / 3600000 = 31.0. Returns null
     * when either value is 0, so a point at exactly 0 also counts as unset.
     */
    public LatLng getLatLng() {
        if (Latitude == 0 || Logitude == 0) {
            return null;
        }
        return new LatLng((double) Latitude / 3600000
                , (double) Logitude / 3600000);
    }
}
