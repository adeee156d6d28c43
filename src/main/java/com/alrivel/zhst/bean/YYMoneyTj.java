package com.alrivel.zhst.bean;

public class YYMoneyTj {

    public double QianCMoney;//:千呈支出 (ReceivedMoney_QC千呈支出)
    public double BanCMoney;//:瀑呈利润(ReceivedMoney_BC)
    public double BengCMoney;//：蚌呈利润
    /**
     * All amounts are doubles and default to 0.0 when unset.
     */
    public double YYMoney;//:营业额
}
