package com.alrivel.zhst.bean;

/// <summary>
/// 单位用户信息
/// </summary>
public class EntPersonInfo {
    /**
     * 用户GUID
     */
    public String UserID;
    /**
     * 角色ID
     */
    public Integer RoleID;
    /**
     * 单位ID
     */
    public Integer CompanyID;
    /**
     * 部门ID
     */
    public Integer DeptID;
    /**
     * 人员编码
     */
    public String EntGUID;
    /**
     * 人员职务
     */
    public String JobName;
    /**
     * 姓名
     */
    public String Name;
    /**
     * 登录名
     */
    public String LogName;
    /**
     * 密码
     */
    public String PassWord;
    /**
     * 性别1:男 2:女
     */
    public Integer Sex;
    /**
     * 人员的状态：0:在职1:离职2:休假3:出差
     */
    public Integer State;
    /**
     * 操作类型 0 默认是主人 1 调度 2 现场 3 智能称 4 PC
     */
    public Integer RecordRype;
    /**
     * 地址
     */
    public String Address;
    /**
     * 电话
     */
    public String Phone;
    /**
     * 电话1
     */
    public String Phone2;
    /**
     * 身份证号
     */
    public String IDCard;
    /**
     * （出生日期)
     */
    public String Birthday;
    /**
     * 入职时间
     */
    public String WorkTime;
    /**
     * 出生地
     */
    public String Birthplace;
    /**
     * 从业人员资格证编号
     */
    public String PracticeCertID;
    /**
     * 人员驾驶证编号
     */
    public String DriverCertID;
    /**
     * 车辆安全检查证编号
     */
    public String CheckCertID;
    /**
     * 备注
     */
    public String Remark;
}
