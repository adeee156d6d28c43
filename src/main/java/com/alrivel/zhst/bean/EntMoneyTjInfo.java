package com.alrivel.zhst.bean;

public class EntMoneyTjInfo extends EntMoneyTj {

    /**
     * ObjectGUID : 18a6121e-8353-49f7-9e7d-0f491dc17831
     * ObjectName : 工地A
     * SumCarType : 5
     * AvgMoney : 20.949275363060533
     */

    public int SumCarType;
    /**
     * Adds the car-type count and average money to the EntMoneyTj totals.
     */
    public double AvgMoney;

}
