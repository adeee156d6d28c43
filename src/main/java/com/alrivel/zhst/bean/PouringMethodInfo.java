/*
 * Pouring method with GUID, company and name, and a Type of 1 or 2 for the customer kind.
 */
package com.alrivel.zhst.bean;

/**
 * 浇筑方式
 */
public class PouringMethodInfo {
    public String GUID;
    public int CompanyID;
    public String Name;
    /**
     * 1-直销客户的浇筑方式;2-合同客户的浇筑方式
     */
    public int Type;
}
