/*
 * Department choice with a nullable Integer ID and a name.
 */
package com.alrivel.zhst.bean;

public class DeptSlectList {

    public Integer DeptID;
    public String DeptName;
}
