package com.alrivel.zhst.bean;

public class XDriverList {
    //    OperateType:int  操作者类型
//    DriverGID :string  司机GUID
//    DriverName:string 司机姓名
//    DriverPhone:string 司机手机号
// CheckStatus: int   状态（0=待审核 1=审核通过 2=审核不通过 3删除）
//    CheckStatusStr:string  审核状态名称
//CheckTypeStr  状态名称
    public int OperateType;
    /**
     * 司机guid
     */
    public String DriverGID;
    /**
     * 司机姓名
     */
    public String DriverName;
    /**
     * 司机手机号
     */
    public String DriverPhone;

    /**
     * 0 is both the unset value and the pending-review code listed above.
     */
    public int CheckStatus;
    public String CheckStatusStr;
    public String CompanyName;
    public String CarBrand;
    /**
     * 记录ID
     */
    public String RecordID;
    /**
     * 审核状态名称
     */
    public String CheckTypeStr;
    public String CheckTypeText;
    /**
     * 车辆GUID
     */
    public String CarGUID;
    /**
     * 车辆类型
     */
    public Integer CarType;
    public String CarTypeStr;
    /**
     * 车辆吨数
     */
    public double TareCube;
    public double LoadCapacity;
    /**
     * 罐号
     */
    public String SelfNum;
    /**
     * 默认方量
     */
    public double DefaultCube;

    public String CheckNo;
    /**
     * CarType and CompanyID are boxed and may be null, while the double fields default to 0.0.
     */
    public Integer CompanyID;

}
