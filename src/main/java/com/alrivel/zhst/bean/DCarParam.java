/*
 * QueryBaseInfo filter by self number and car flag; CarFlag defaults to 0.
 */
package com.alrivel.zhst.bean;

public class DCarParam extends QueryBaseInfo {

    public String SelfNum;
    public int CarFlag;

}
