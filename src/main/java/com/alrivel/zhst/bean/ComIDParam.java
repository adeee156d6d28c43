/*
 * QueryBase parameter that adds a public company ID, set by its single constructor.
 */
package com.alrivel.zhst.bean;

public class ComIDParam extends QueryBase {
    public int CompanyID;

    public ComIDParam(int companyID) {
        CompanyID = companyID;
    }
}
