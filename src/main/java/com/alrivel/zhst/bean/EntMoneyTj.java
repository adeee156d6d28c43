/*
 * Per-object figures with ObjectGUID and ObjectName, holding day and month cube amounts and money
 * totals.
 */
package com.alrivel.zhst.bean;

public class EntMoneyTj {

    /**
     * ObjectGUID : 18a6121e-8353-49f7-9e7d-0f491dc17831
     * ObjectName : 工地A
     */
    public String ObjectGUID;
    public String ObjectName;
    public double DayCube;
    public double DayMoney;
    public double MonthCube;
    public double MonthMoney;
}
