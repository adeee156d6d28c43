/*
 * Company info submission. The constructor copies the logged-in user ID and person GUID from
 * LoginInfoUtils, so the values are captured when the object is built and are not refreshed later.
 * The caller fills in the public fields.
 */
package com.alrivel.zhst.bean;

import com.alrivel.zhst.utils.LoginInfoUtils;

/**
 * 提交公司基本信息
 */

public class ComInfoParam {
    private String UserID;//登录账号
    private String PersonGUID;//员工GUID
    public int RegID;//当前注册企业ID
    public String CompanyName;//公司名称
    public String Address;//详细地址
    public String UserName;//联系人
    public CommonInfo[] CompanyType;//公司主营范围

    public ComInfoParam(){
        UserID = LoginInfoUtils.getUserId();
        PersonGUID = LoginInfoUtils.getPersonGuid();
    }
}
