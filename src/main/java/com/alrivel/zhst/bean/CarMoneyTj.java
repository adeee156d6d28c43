package com.alrivel.zhst.bean;

public class CarMoneyTj {
    /**
     *  ObjectName	String	车号名称
     *  DayCube	double	当日槽容
     *  DayMoney	double	当日金钱
     *  DayMoneyRate	String	当日成本占比
     *  MonthCube	double	当月槽容
     *  MonthMoney	double	当月金钱
     *  MonthMoneyRate	String	当月成本占比
     *
     */

    public String ObjectName;
    /**
     * SelfNum is extra to the list above, and the rate fields are strings, not numbers.
     */
    public String SelfNum;
    public double DayCube;
    public double DayMoney;
    public String DayMoneyRate;
    public double MonthCube;
    public double MonthMoney;
    public String MonthMoneyRate;
}
