/*
 * QueryBaseInfo query for the customers of one company that passes true to the base constructor.
 * The Integer type lets the company ID be null.
 */
package com.alrivel.zhst.bean;

public class CustomListParam extends QueryBaseInfo {

    public Integer CompanyID;

    public CustomListParam(Integer companyID) {
        super(true);
        CompanyID = companyID;
    }
}
