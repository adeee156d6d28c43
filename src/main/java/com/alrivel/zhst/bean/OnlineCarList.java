/*
 * One car row: ids, brand, capacity and default volume, flag, type and status codes, each paired
 * with a display string, plus company, driver, service start date and station.
 */
package com.alrivel.zhst.bean;

public class OnlineCarList {
    public String GUID;
    public String SelfNum;
    public String CarBrand;
    public double LoadCapacity;
    public double DefaultCube;
    /**
     * 混凝土 仓栅 运石
     */
    public Integer CarFlag;

    public String CarFlagStr;
    /**
     * 自整 挂车
     */
    public Integer CarType;
    public String CarTypeStr;
    /**
     * 车辆状态
     */
    public int CarStatus;
    public String CarStatusStr;
    public String CompanyName;
    public String DriverGID;
    public String DriverName;
    public String DriverPhone;
    /**
     * 服务开始时间
     */
    public String StartDate;
    public String StartDateStr;
    public Integer CompanyID;
    public String CarGUID;
    public String BsID;
    public String BsName;




}
