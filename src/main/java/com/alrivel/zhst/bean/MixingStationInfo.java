package com.alrivel.zhst.bean;

/**
 * 搅拌站
 */
public class MixingStationInfo {
    /**
     * 搅拌机GUID
     */
    public String MixGUID;
    /**
         * 公司id
     */
    public int CompanyID;
    /**
     * 厂家GUID
     */
    public String FacGUID;
    /**
     * 是否搅拌
     */
    public String Stir;
    /**
     * 搅拌站名称
     */
    public String Name;
}
