package com.alrivel.zhst.bean;

//司机审核 request
public class XDriverSHParam {
    //    RecordID: 记录ID     string
//    CheckStatus :状态（0=待审核 1=通过 2=不通过）     int
//    CheckRemark :驳回原因     string
    //    SelfNum: 罐号  num
    private String RecordID;
    /**
     * CheckStatus is boxed, so it can stay null until a decision is set.
     */
    public Integer CheckStatus;
    public String CheckRemark;
    public String SelfNum; //罐号
    public int DeptID; //企业ID

    public XDriverSHParam(String id) {
        RecordID = id;
    }
}
