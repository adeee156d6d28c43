/*
 * Request body holding only a company ID, set by the constructor and with no getter in this class.
 */
package com.alrivel.zhst.bean;

public class ComDeptParam {
    private int CompanyID;

    public ComDeptParam(int companyID) {
        CompanyID = companyID;
    }
}
