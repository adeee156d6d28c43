/*
 * Search filter for customer managers by phone and name; either field may be left null.
 */
package com.alrivel.zhst.bean;

/**
 * 客户经理查询实体
 */

public class CustomInfoSearchCondition {

    public String Phone;
    public String Name;

}
