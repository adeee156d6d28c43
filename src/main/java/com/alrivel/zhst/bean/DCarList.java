/*
 * Car list row whose Integer fields stay null rather than 0 when no value is set.
 */
package com.alrivel.zhst.bean;

public class DCarList {

    public String CarGUID;
    public String SelfNum;
    public String CarBrand;
    public Integer CarFlag;
    public String CarFlagStr;
    public Integer IsChecked;
}
