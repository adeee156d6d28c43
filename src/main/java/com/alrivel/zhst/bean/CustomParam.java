/*
 * QueryBase parameter carrying one customer GUID, set by the constructor.
 */
package com.alrivel.zhst.bean;

public class CustomParam extends QueryBase {

    public String CustomGUID;

    public CustomParam(String customGUID) {
        CustomGUID = customGUID;
    }
}
