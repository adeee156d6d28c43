package com.alrivel.zhst.bean;

/**
 * The codes and flags are strings. Compare them as text, for example ttsDataPushSign with "1", not
 * as numbers.
 */
public class StcCompanyLedQueueSetVo {
    //排队数据来源 1-电话下单 2-后台下单 3-手机下单
    public String queueDataSource;

    //叫号数据推送是否开启 1-开启，其他为未开启
    public String ttsDataPushSign;

    //绑定显示信息公司ID
    public String showCompanyIds;

    //电话排队有效时间 单位m
    public String phoneBackFactoryQueue;

    //公司ID
    public int ledCompanyId;

    //操作人
    public String operator;

    //修改时间
    public String updateTime;

    //添加时间
    public String addTime;

    //添加下单前获取前序装车参数权限
    public int authority;

    //设置id
    public String modifyId;
}
