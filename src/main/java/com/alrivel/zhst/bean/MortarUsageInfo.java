/*
 * Serializable pair of a count and a weight for the date string in TJDate.
 */
package com.alrivel.zhst.bean;

import java.io.Serializable;

public class MortarUsageInfo implements Serializable{
    public int InCount;
    public double InWeight;
    public String TJDate;

    /**
     * TJDate is quoted and the numbers are printed bare; for example, 0 and 0.0 with a null date
     * give "TJDate='null'".
     */
    @Override
    public String toString() {
        return "MortarUsageInfo{" +
                "InCount=" + InCount +
                ", InWeight=" + InWeight +
                ", TJDate='" + TJDate + '\'' +
                '}';
    }
}
