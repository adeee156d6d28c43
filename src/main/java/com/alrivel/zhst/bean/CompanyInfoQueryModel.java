/*
 * Query filter for companies by name, type, RegID or a CompanyIDs string; the fields are plain and
 * unchecked.
 */
package com.alrivel.zhst.bean;

public class CompanyInfoQueryModel {
    public String CompanyName;
    public int CompanyType;
    public int RegID;
    /**
     * 根据id查公司
     */
    public String CompanyIDs;
}
