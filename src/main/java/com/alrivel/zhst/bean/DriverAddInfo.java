package com.alrivel.zhst.bean;

public class DriverAddInfo {
    public String Name;//司机姓名
    public String CardID;//司机身份证
    public String Phone1;//司机手机号码
    /**
     * Boxed IDs and State stay null unless set; driverType defaults to 0.
     */
    public Integer CompanyID;//所属公司
    public Integer DeptID;//所属机构
    public Integer State;//状态
    public GOV_AnnexInfo FileInfo;
    public int driverType;
    //入职时间
    public String workTime;
}
