/*
 * Query for the scheduled report setting of one report type.
 */
package com.alrivel.zhst.bean;

/**
 * Describe:报表定时任务查询参数
 */
public class RptGetParam {

    public RptGetParam(int rptType) {
        RptType = rptType;
    }

    public int RptType;

}
