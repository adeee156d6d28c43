package com.alrivel.zhst.bean;

/**
 * Plain result row; fields stay 0 or null when absent.
 */
public class PComInfo {

    /**
     * CompanyID : 0
     * PersonName : string
     * CompanyName : string
     * JobName : string
     */

    public int CompanyID;
    public String CompanyName;
    public String JobName;
    public String PersonName;
}
