/*
 * Carries one record id in a private field set by the constructor.
 */
package com.alrivel.zhst.bean;

//记录request
public class XRecordParam {
    // 记录ID     string需方认证审核记录ID
    private String RecordID;

    public XRecordParam(String id) {
        RecordID = id;
    }
}
