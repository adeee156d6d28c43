package com.alrivel.zhst.bean;

/**
 * Plain holder for one car's basic record. ServiceTime and ACCTime stay strings and are never
 * parsed here; int fields such as TerminalID default to 0.
 */
public class CarBasicInfo {
//    CarID	int	车辆ID
//    SOID	int	车主ID
//    DeptID	int	部门ID
//    DepartmentName	String	部门名称
//    BusNumber	String	车牌号
//    CarModel	String	车辆型号
//    VideoID	String	视频ID
//    CompanyID	int	公司ID
//    BusBrand	String	车辆品牌
//    Driver	String	司机名称
//    DriverTelephone	String	司机电话
//    TerminalID	int	终端ID
//    ServiceStatus	int	服务状态
//    ServiceTime	String	服务时间
//    ACCTime	String	ACC时间
//    ServerNumber	int	服务期限
//    SIMPhone	String	SIM卡号
//    TerminalSign	String	终端标识
//    CarTypeCode	int	车类型编码
//    CarTypeCodeName	String	车类型编码名称

    public int CarID;
    public int SOID;
    public int DeptID;
    public String DepartmentName;
    public String BusNumber;
    public String CarModel;
    public String VideoID;
    public int CompanyID;
    public String BusBrand;
    public String Driver;
    public String DriverTelephone;
    public int TerminalID;
    public int ServiceStatus;
    public String ServiceTime;
    public String ACCTime;
    public int ServerNumber;
    public String SIMPhone;
    public String TerminalSign;
    public int CarTypeCode;
    public String CarTypeCodeName;
}
