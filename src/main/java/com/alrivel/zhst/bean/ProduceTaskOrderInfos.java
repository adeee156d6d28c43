/*
 * Wraps one ProduceTaskOrderInfo, passed in at construction, as its Info member.
 */
package com.alrivel.zhst.bean;

public class ProduceTaskOrderInfos {
    private ProduceTaskOrderInfo Info;

    public ProduceTaskOrderInfos(ProduceTaskOrderInfo info) {
        Info = info;
    }
}
