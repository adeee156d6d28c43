package com.alrivel.zhst.bean;

import java.io.Serializable;

/**
 * 功能：客户车辆详情
 */
public class CarInfo implements Serializable {

//    GUID	String	GUID
//    CompanyID	int	所属公司
//    SelfNum	String	车牌号
//    CarBrand	String	车辆品牌
//    BrandType	String	型号
//    Phone	String	联系电话
//    CarType	int	车辆种类
//    CarFlag	int	货物类别 20汽运；1水运；2气运；3管运；
//    DefaultCube	double	默认容量【槽容】[单位：1:立方 2:吨]
//    CarSource	int	车辆来源 0 默认 考虑其它车辆信息来源
//    Name	String	联系人名称
//    CarHigh	double	车高
//    TransPrice	double	维运包干价格
//    TareCube	double	空车重量
//    LoadCapacity	double	核定装载重量
    public String GUID;
    public int CompanyID;
    public String SelfNum;
    public String CarBrand;
    public String BrandType;
    public String Phone;
    public int CarType;
    public int CarFlag;
    public double DefaultCube;
    public int CarSource;
    public String Name;
    public double carHigh;
    public double transPrice;
    public double TareCube;
    public double LoadCapacity;

    /**
     * DriverGID, FileInfo and isSelected are extra to the list above; FileInfo is null until set,
     * and isSelected starts false.
     */
    public String DriverGID;
    public GOV_AnnexInfo FileInfo;
    public boolean isSelected;
}
