package com.alrivel.zhst.bean;

public class RegisterInfo {

    public int RegID;//用户信息ID，注册时可随机生成
    public String Name;//姓名，用于显示
    public String LoginName;//手机号码，登录名称
    public String PassCode;//验证码，短信发送
    public String PassWord;//用户注册时密码
    /**
     * Sent alongside PassWord; nothing in this class checks that they match.
     */
    public String PassWord2;//确定密码
    public String LoginKey;//注册时不需要，用户登录获取，暂存
}
