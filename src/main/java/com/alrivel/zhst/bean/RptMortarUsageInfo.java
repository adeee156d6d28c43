package com.alrivel.zhst.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:集料单信息
 */
public class RptMortarUsageInfo implements Serializable {


    //日集料单数据
    public List<RptMortarUsageDay> lstRecord;
    //进料总量
    public double TotalInWeight;
    //出料总量
    public double TotalOutWeight;
}
