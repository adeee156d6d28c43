/*
 * Enterprise code record with two URLs; CompanyID is boxed, so it can be null.
 */
package com.alrivel.zhst.bean;

public class QZJ_EntCodeInfo {
    public Integer CompanyID;
    public String APPServiceUrl;
    public String EntCode;
    public String EntName;
    public String WebHttpUrl;
    public int ModifyID;

}
