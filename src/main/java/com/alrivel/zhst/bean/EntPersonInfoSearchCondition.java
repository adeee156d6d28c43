package com.alrivel.zhst.bean;

/**
 * Query filter. The sample's JobType 3 selects drivers under the listed codes.
 */
public class EntPersonInfoSearchCondition {
    /**
     * Name :
     * JobType : 3
     * Phone :
     */

    public String Name;
    //岗位类型CompanyUserjobType 0:管理员 1:操作员 2:调度员 3:司机 4:其他
    public int JobType;
    public String Phone;
}
