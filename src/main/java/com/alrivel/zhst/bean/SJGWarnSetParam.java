/*
 * Minimum-warning value for one company; toString prints both fields.
 */
package com.alrivel.zhst.bean;

/**
 * Describe:集料单编号异常
 */
public class SJGWarnSetParam {

    public int CompanyID;
    public double SetMinWarn;

    @Override
    public String toString() {
        return "SJGWarnSetParam{" +
                "CompanyID=" + CompanyID +
                ", SetMinWarn=" + SetMinWarn +
                '}';
    }
}
