package com.alrivel.zhst.bean;

//系统信息response
public class SysInfo {
    public String HttpMainUrl;//文件服务地址
    public String SysName;//系统名称
    public String LogoPicUrl;//Logo图片路径
    /**
     * SysTimeOut is a whole number of minutes, so 30 means half an hour.
     */
    public int SysTimeOut;//系统超时(分钟)
    public String ExitLogin;//退出默认登录名
    public String HomePage;//首页图片名称

    public String HttpMenuJson;
    public int IsHomePageScreen;


}
