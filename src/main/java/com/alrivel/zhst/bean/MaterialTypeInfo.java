package com.alrivel.zhst.bean;

/**
 * 材料类型表
 */
public class MaterialTypeInfo {

    /**
     * 唯一标识
     */
    public String TypeGUID;
    /**
     * 所属公司编号
     */
    public int CompanyID;
    /**
     * 所属组编号
     */
    public String KindGroupID;
    /**
     *  5:细石 2:骨粉 3:水泥 1:骨料 7:材料 0:默认 4:外加剂 8:水
     */
    public String KindID;
    /**
     * 材料类型名
     */
    public String KindName;

    /**
     * 年份
     */
    public String AddTime;

    /**
     * 骨料最大粒径
     */
    public String Dimension;
    /**
     * 最小保有量
     */
    public double Cordon;
    /**
     * 材料单位ID
     */
    public String UnitGUID;
    /**
     * 单位名称
     */
    public String UnitName;

    /**
     * 计算系数(原练口)
     */
    public double CalculateFactor;
    /**
     * 单价(进货)
     */
    public double PayMoney;

}
