package com.alrivel.zhst.bean;

/**
 * Counts and cubes arrive as sent; nothing here derives QsCarCount or QsCube from the others.
 */
public class ProduceTask_List {

    public String TaskID;  //任务单号
    public double CurrentCube;  //合同方量
    public int CarCount;  //已送车次
    public String BsName;  //工地名称
    public String WorkTimeText;  //施工时间
    public double YfCube;  //已发方量
    public int YsCarCount;  //应送车辆
    public int QsCarCount;  //欠送车辆
    public String TaskGUID;  //任务单GUID
    public double QsCube;  //欠送方量
    public String YfZB;  //最新发车坐标
    public String GoodUnitName;  //混凝土强度
    public String SpecialMaterialText;  //特殊材料
    public String WorkTime;  //工作时间
}
