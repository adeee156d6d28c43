package com.alrivel.zhst.bean;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * 功能：根据条件，获取车辆信息
 */

public class CarList extends BaseObservable {

//    CarID	int	id
//    Source	int	关联公司 来源
//    CarFlag	int	车辆类型（称重方式） 20汽运；1水运；2气运；3管运；
//    CarType	int	车辆种类
//    CarStatus	int	在线状态
//    Logitude	int	经度
//    Latitude	int	纬度
//    JPLongitude2	double	经度
//    JPLatitude2	double	纬度
//    DriverName	String	司机
//    DriverPhone	String	司机电话
//    Address	String	地址
//    SelfNum	String	车号
//    CarBrand	String	车辆品牌
//    AddTime	String	定位时间
//    CompanyName	String	所属公司
//    TerminalSign	String	终端标志
//    BrandType	String	型号
//    DefaultCube	double	默认容量
//    AddTimeStr	String	定位时间转化后的字符串
//    SourceStr	String	来源公式
//    CarTypeStr	String	车辆种类字符串
//    CarFlagStr	String	称重方式
//    CarStatusStr	String	在线状态
//    BrandTypeStr	String	终端类型字符串
//    CompanyID	int	所属公司ID
//    TareCube	double	空车重量
//    LoadCapacity	double	核定装载量
//    CarHigh	double	车高
//    TransPrice	double	维运费用
//    DriverGID	String	联系人
//    GUID	String	车辆唯一标识
//    FileInfo	关联附件
//    SoID	int	车主ID

    public int CarID;
    /**
     * These fields are boxed Integers, so they can be null and need a check before unboxing.
     */
    public Integer Source;
    public Integer CarFlag;
    public Integer CarType;
    public int CarStatus;
    public Integer Logitude;
    public Integer Latitude;
    public double JPLongitude2;
    public double JPLatitude2;
    public String DriverName;
    public String DriverPhone;
    public String Address;
    public String SelfNum;
    public String CarBrand;
    public String AddTime;
    public String CompanyName;
    public String TerminalSign;
    public String BrandType;
    public double DefaultCube;
    public String AddTimeStr;
    public String SourceStr;
    public String CarTypeStr;
    public String CarFlagStr;
    public String CarStatusStr;
    public String BrandTypeStr;
    public Integer CompanyID;
    public double TareCube;
    public double LoadCapacity;
    public double carHigh;
    public double transPrice;
    public String DriverGID;
    public String GUID;
    public int CarSource;
    public String SyncGUID;
    public int SoID;
    private GOV_AnnexInfo FileInfo;
    public List<DriverInfoList> DriverList;

    /**
     * CarSource 1 is the only value treated as the account opening system.
     */
    public boolean isAccountOpeningSystem() {
        return CarSource == 1;
    }

    /**
     * Gives "name phone" pairs joined by commas, e.g. two drivers A/1 and B/2 give "A 1,B 2". A
     * null or empty list returns "" early, and that early return keeps the trailing-comma delete
     * in range.
     */
    public String getAllDriverStr() {
        if (DriverList == null || DriverList.isEmpty()) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        for (DriverInfoList driver : DriverList) {
            builder.append(driver.getDriverName());
            builder.append(" ");
            builder.append(driver.getDriverPhone());
            builder.append(",");
        }
        // 删除最后的逗号、
        builder.delete(builder.length() - 1, builder.length());
        return builder.toString();
    }

    public String getCarTypeStr() {
        return CarTypeStr;
    }

    public void setCarTypeStr(String carTypeStr) {
        CarTypeStr = carTypeStr;
        // notifyChange refreshes every bound property, not only CarTypeStr.
        notifyChange();
    }

    public String getPhotoUrl() {
        // Null when no attachment is present.
        if(FileInfo == null){
            return null;
        }
        return FileInfo.AnnexFile;
    }
}
