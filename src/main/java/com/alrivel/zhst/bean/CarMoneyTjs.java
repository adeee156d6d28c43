package com.alrivel.zhst.bean;

import java.util.List;

public class CarMoneyTjs extends CarMoneyTj {
    /**
     * Inherits the single-row fields and adds the row list and the SumMoney total.
     */
    public List<CarMoneyTj> CarMoneyTjList;
    public double SumMoney;
//    SumMoney	double	总金额
//    CarMoneyTjList	车辆、司机成本统计列表	array
}
