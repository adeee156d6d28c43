package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarListMx implements Serializable {


    /**
     * Source	int	来源
     * CarFlag	int	车辆类型（称重方式）
     * CarType	int	车辆种类
     * CarStatus	int	车辆状态
     * Logitude	int	经度
     * Latitude	int	纬度
     * JPLongitude2	double	经度
     * JPLatitude2	double	纬度
     * DriverName	String	司机
     * DriverPhone	String	司机电话
     * Address	String	地址
     * SelfNum	String	自编号
     * CarBrand	String	车辆品牌
     * AddTime	String	报警时间
     * CompanyName	String	所属公司
     * BrandType	String	型号
     * DefaultCube	double	默认容量
     * AddTimeStr	String	报警时间字符串
     * SourceStr	String	来源字符串
     * CarTypeStr	String	车辆种类字符串
     * CarFlagStr	String	称重方式字符串
     * CarStatusStr	String	车辆状态字符串
     * BrandTypeStr	String	车型字符串
     * CompanyID	int	公司ID
     * TareCube	double	空车重
     * LoadCapacity	double	核定装载量
     * CarHigh	double	车高
     * TransPrice	double	维运费用
     * DriverGID	String	司机ID
     * GUID	String	GUID
     * RelationGID	String	关联GUID
     * FileInfo	附件信息
     * Temperature	double	车温度
     * Mileage	double	里程
     * DeptID	int	部门ID
     * DeptName	String	部门名称
     */

    public int Source;
    public int CarFlag;
    public int CarType;
    public int CarStatus;
    public int Logitude;
    public int Latitude;
    public double JPLongitude2;
    public double JPLatitude2;
    public String DriverName;
    public String DriverPhone;
    public String Address;
    public String SelfNum;
    public String CarBrand;
    public String AddTime;
    public String CompanyName;
    public String BrandType;
    public double DefaultCube;
    public String AddTimeStr;
    public String SourceStr;
    public String CarTypeStr;
    public String CarFlagStr;
    public String CarStatusStr;
    public String BrandTypeStr;
    public int CompanyID;
    public double TareCube;
    public double LoadCapacity;
    public double carHigh;
    public double transPrice;
    public String DriverGID;
    public String GUID;
    public String RelationGID;
    private GOV_AnnexInfo FileInfo;
    public double Temperature;
    public double Mileage;
    public int DeptID;
    public String DeptName;

    /**
     * The four driver fields are parallel comma-separated strings, and element i of each forms one
     * driver. If any field is null the list is empty. E.g. DriverName "A,B,C" with DriverPhone
     * "1,2" yields two drivers.
     */
    public List<DriverInfoList> getDriverInfoLists() {
        // split drops trailing empty parts, and an empty string yields one empty element, so four
        // empty fields give one driver with blank values.
        String[] relationGIDArr = (RelationGID == null ? null : RelationGID.split(","));
        String[] driverGIDArr = (DriverGID == null ? null : DriverGID.split(","));
        String[] driverNameArr = (DriverName == null ? null : DriverName.split(","));
        String[] driverPhoneArr = (DriverPhone == null ? null : DriverPhone.split(","));
        List<DriverInfoList> driverInfoLists = new ArrayList<>();

        if (relationGIDArr != null && driverGIDArr != null
                && driverNameArr != null && driverPhoneArr != null) {
            // 各字段拆分后的个数可能不一致，只取都存在的部分
            int count = Math.min(Math.min(relationGIDArr.length, driverGIDArr.length),
                    Math.min(driverNameArr.length, driverPhoneArr.length));
            for (int i = 0; i < count; i++) {
                driverInfoLists.add(new DriverInfoList(relationGIDArr[i],
                        driverGIDArr[i], driverNameArr[i], driverPhoneArr[i]));
            }
        }
        return driverInfoLists;
    }

    /**
     * Same "name phone,name phone" format as CarList; the length check guards the no-driver case
     * before the last comma is cut.
     */
    public String getAllDriverStr() {
        List<DriverInfoList> driverInfoLists = getDriverInfoLists();
        StringBuilder builder = new StringBuilder();
        for(DriverInfoList list : driverInfoLists){
            builder.append(list.getDriverName());
            builder.append(" ");
            builder.append(list.getDriverPhone());
            builder.append(",");
        }
        if(builder.length() > 0){
            int lastChar = builder.length() - 1;
            builder.delete(lastChar, builder.length());
        }
        return builder.toString();
    }

    public String getPhotoUrl() {
        // Null when no attachment is present.
        if(FileInfo == null){
            return null;
        }
        return FileInfo.AnnexFile;
    }
}
