package com.alrivel.zhst.bean;

/**
 * Describe:报表定时任务效验设置参数
 */
public class RptSetParam {


    /**
     * RptSetParams carries one of these at a time, not a batch.
     */
    public int RptType;  //RptType=1 日报表 RptType=2 月报表
    public int SetTime;  //时间点
    public int MonthDay;
    public int MonthCheck;
    public String GUID;

}
