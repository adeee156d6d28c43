/*
 * Filter for searching production task orders by base name, pouring method, mix, station and order
 * status, where status 99 asks for every status.
 */
package com.alrivel.zhst.bean;

public class ProduceTaskOrderSearchCondition {

    public static final int STATUS_PENDING_REVIEW = 0;//待审核
    public static final int STATUS_AUDITED = 1;//已审核
    public static final int STATUS_RETURNED = 2;//已退回
    public static final int STATUS_ALL = 99;//查全部

    /**
     * Empty marker annotation that tags the OrderStatus field; it has no members and checks no
     * values.
     */
    public @interface OrderStatus {
    }

    public String BSName;//工地基地
    public int PouringMethod;//泵车类型
    public String TechParam;
    public String FacGUID;  //站点
    @OrderStatus public int OrderStatus;
}
