/*
 * Search condition adding a name filter to QueryBaseInfo fields.
 */
package com.alrivel.zhst.bean;

public class CUBuildPlaceSearchCondition extends QueryBaseInfo {
    public String Name;
}
