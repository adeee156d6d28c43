/*
 * Request parameter with an optional company ID; the no-argument constructor leaves it null.
 */
package com.alrivel.zhst.bean;

/**
 * 请求参数
 */

public class ComParam {
    private Integer CompanyID;
    public ComParam(){

    }
    public ComParam( Integer companyID) {
        CompanyID = companyID;
    }
}
