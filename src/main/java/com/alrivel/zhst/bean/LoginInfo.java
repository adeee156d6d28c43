/*
 * Holds the result of a sign-in: success and code-check flags, the person's and company's
 * identifiers and names, a session key, a menu address and a nested SysInfo. All fields are public
 * and unvalidated. CompanyIDs packs several company ids into one comma-separated string such as
 * "1,2,3", so callers must split it themselves. CompanyID, by contrast, is a single int.
 */
package com.alrivel.zhst.bean;

public class LoginInfo {
    /**
     * 主控台地址
     */
    public String CheckUrl;
    /**
     * 公司id
     */
    public int CompanyID;
    /**
     * 公司名
     */
    public String CompanyName;
    /**
     * 人员对应的公司ids(格式为：1,2,3)
     */
    public String CompanyIDs;
    /**
     * 登录类型
     */
    public int DataType;
    /**
     * 是否需要验证码
     */
    public boolean IsCheckCode;
    /**
     * 是否登录成功
     */
    public boolean IsLogin;
    /**
     * 上次登录时间
     */
    public String LastLoginTime;
    /**
     * 登录名
     */
    public String LogName;
    /**
     * 登录人员GUID
     */
    public String PersonGUID;
    /**
     * 人员姓名
     */
    public String PersonName;
    /**
     * 手机号
     */
    public String Mobile;
    /**
     * 密码
     */
    public String Password;
    /**
     * 登录唯一标识
     */
    public String LoginKey;
    /**
     * 用户登录GUID号
     */
    public String UserID;
    /**
     * 用户类型
     */
    public int UserType;
    /**
     * 菜单
     */
    public String MenuUrl;
    /**
     * 系统信息
     */
    public SysInfo Sys;
    /**
     * 注册ID
     */
    public int RegID;


}
