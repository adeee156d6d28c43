/*
 * Reads the user id and person GUID from LoginInfoUtils when created, so they reflect the login
 * state at construction time.
 */
package com.alrivel.zhst.bean;

import com.alrivel.zhst.utils.LoginInfoUtils;

/**
 * 获取个人信息
 */
public class UserParam {
    //    UserID ： str  		登录名--获取账号消息时使用
//    PersonGUID：str			员工标识-获取个人信息时使用
    private String UserID;
    private String PersonGUID;

    public UserParam() {
        this.UserID = LoginInfoUtils.getUserId();
        this.PersonGUID = LoginInfoUtils.getPersonGuid();
    }
}
