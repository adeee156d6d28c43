package com.alrivel.zhst.bean;

/**
 * Describe:分罐查询参数
 */
public class RptMortarUsageGuanSearchParam {

    /**
     * Codes differ from RptMortarUsageTJSearchParam, where 3 means month, not day.
     */
    public int RPTMethod;  //查询方式：3=日，4=月
    public String TJDate;  //查询时间
    public String BSGuid;  //基地guid

}
