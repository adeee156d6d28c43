/*
 * Query object naming one site by its BsGUID, on top of QueryBase fields.
 */
package com.alrivel.zhst.bean;

public class BsParam extends QueryBase{
    public String BsGUID;
    public BsParam(String BsGUID){
        this.BsGUID = BsGUID;
    }
}
