package com.alrivel.zhst.bean;

/**
 * 功能：用于站点信息中的添加站点功能
 */

public class BuildSetInfo {

    //    bsGUID	string	站点ID
    //    Longitude	int	经度
    //    Latitude	int	纬度
    //    strAddress	String	站址

    public String bsGUID;
    public int Longitude;
    public int Latitude;
    public String strAddress;

    /**
     * Only bsGUID is set; the coordinates stay 0 and strAddress stays null until assigned.
     */
    public BuildSetInfo(String bsGUID){
        this.bsGUID = bsGUID;
    }

    @Override
    public String toString() {
        return "BuildSetInfo [bsGUID=" + bsGUID + ", Longitude=" + Longitude
                + ", Latitude=" + Latitude + ", strAddress=" + strAddress
                + "]";
    }
}
