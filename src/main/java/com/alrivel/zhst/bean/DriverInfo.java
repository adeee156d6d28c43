package com.alrivel.zhst.bean;

import com.alrivel.zhst.constant.DriverType;

/**
 * 司机信息
 */
public class DriverInfo {

    public String DriverGID;//	string	司机GUID
    public String RelationGID;//	string	关系GUID
    public String Name;//		string	司机姓名
    public String Phone1;//		string	电话1
    public String Phone2;//		string	电话2
    public int DeptID;//		int	所属机构
    public String DeptName;//		string	所属机构
    public String Remark;//		string	备注
    public String CardID;//		string	身份证号码
    public String Addr;//		string	地址
    public int CompanyID;//		int	所属企业
    public int State;//		int	状态
    public GOV_AnnexInfo FileInfo;
    public int driverType;
    /*
     * 入职时间
     */
    public String workTime;

    /**
     * Label of the first DriverType whose key equals driverType; an empty string when none
     * matches.
     */
    public String getDriverTypeStr() {
        for (DriverType type : DriverType.values()) {
            if (type.getKey() == driverType)
                return type.getValue();
        }
        return "";
    }

    public DriverInfo() {
    }

    public DriverInfo(String driverGID, String relationGID) {
        DriverGID = driverGID;
        RelationGID = relationGID;
    }

    /**
     * Keeps the first 10 characters of longer values; null or shorter text is returned unchanged.
     */
    public String getSubTime() {
        if (workTime != null && workTime.length() > 10)
            return workTime.substring(0, 10);
        return workTime;
    }
}
