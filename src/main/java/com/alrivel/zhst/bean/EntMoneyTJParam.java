/*
 * Query parameter carrying a company ID, kept as a string, on QueryBaseInfo.
 */
package com.alrivel.zhst.bean;

public class EntMoneyTJParam extends QueryBaseInfo {

    private String CompanyID;


    public EntMoneyTJParam(String companyID) {
        CompanyID = companyID;
    }
}
