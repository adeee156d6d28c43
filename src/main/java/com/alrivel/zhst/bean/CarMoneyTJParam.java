package com.alrivel.zhst.bean;

public class CarMoneyTJParam extends QueryBaseInfo {

    /**
     * RPTMethod is boxed, so leaving it null keeps it unset rather than 0.
     */
    public int CarType;
    /**
     * 10 根据车辆、21 充装(根据合同类型) 12 根据货物类型 22 运输(根据合同类型)
     */
    public Integer RPTMethod;

}
