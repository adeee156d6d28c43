/*
 * Wraps a single RptSetParam as the request's Info.
 */
package com.alrivel.zhst.bean;

/**
 * Describe:报表定时任务查询参数，可批量
 */
public class RptSetParams {


    public RptSetParams(RptSetParam param) {
        Info = param;
    }

    public RptSetParam Info;
}
