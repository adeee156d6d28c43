package com.alrivel.zhst.bean;

//车辆到位发送 车槽信息交互  发送 请求
public class SearchTerminalInfo extends QueryBase {
    /**
     * This is set only through the constructor. No getter or setter exists.
     */
    private int PackID;

    public SearchTerminalInfo(int packID) {
        PackID = packID;
    }
}
