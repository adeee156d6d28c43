package com.alrivel.zhst.bean;

public class DriverTask {

    /**
     * TaskGUID : 4066bf18-8c5d-4198-8129-8d06335eef22
     * CarUseTime : 2019-08-23 22:55
     * Road : 起点->途经点->终点
     * TaskStatus : 无任务
     */

    public String TaskGUID;
    public String CarUseTime;
    public String Road;
    /**
     * TaskStatus is display text, as in the sample, not a code.
     */
    public String TaskStatus;
}
