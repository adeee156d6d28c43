/*
 * Pairs a record id with its tech parameter text; toString quotes both values and prints null for
 * unset fields.
 */
package com.alrivel.zhst.bean;

public class TechParamInfo {

    public String RecordID;
    public String TechParam;

    @Override
    public String toString() {
        return "TechParamInfo{" +
                "RecordID='" + RecordID + '\'' +
                ", TechParam='" + TechParam + '\'' +
                '}';
    }
}
