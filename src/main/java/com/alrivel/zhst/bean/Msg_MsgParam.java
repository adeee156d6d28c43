package com.alrivel.zhst.bean;

public class Msg_MsgParam extends QueryBaseInfo {

    /**
     * ID : string
     * CompanyID : 0
     * MsgTitle : string
     * Type : 0
     * FBPerson : string
     * MsgType : 0
     * BeginRowIndex : 0
     * EndRowIndex : 0
     */

    /**
     * ID : string
     * CompanyID : 0
     * Type : 0   新闻类型(新闻还是公告)
     * MsgType : 0
     * MsgTitle : string
     * FBPerson : string
     */

    public String ID;
    public int CompanyID;
    public String MsgTitle;
    /**
     * Type tells news from notices; MsgType is a separate code, and neither is checked.
     */
    public int Type;
    public String FBPerson;
    public int MsgType;
}
