package com.alrivel.zhst.bean;

//车辆到位发送 车槽信息交互  发送 请求
public class TerminalDataInfo extends QueryBase {

    public String TerminalSign;
    /**
     * Weights are ints, so a fractional weight must be rounded before it is set.
     */
    public int CurWeight;
    public int EmptyWeight;
    public int CommandID;

}
