/*
 * Request wrapping one SJGBasicInfo together with the QueryBase login key.
 */
package com.alrivel.zhst.bean;

public class SJGBasicInfoParam extends QueryBase {


    public SJGBasicInfo Info;

    public SJGBasicInfoParam(SJGBasicInfo info) {
        Info = info;
    }
}
