package com.alrivel.zhst.bean;

//app消息  不包括 重车排队  提货
public class UMessageCustom {
    //    "MessageID":"",  消息ID
//            "MessageType":0,  消息类型 1重车排队 2提货
//            "RightCode":"",  权限编码
//            "RefrenceID":""
    public String MessageID;
    /**
     * The type codes are 1 and 2, as in the note above. Other values are not checked.
     */
    public int MessageType;
    public String RightCode;
    public String RefrenceID;
}
