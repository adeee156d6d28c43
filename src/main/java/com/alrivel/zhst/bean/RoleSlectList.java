/*
 * Role option; RoleID is boxed, so it can be null.
 */
package com.alrivel.zhst.bean;

public class RoleSlectList {
    public Integer RoleID;  //角色ID
    public String RoleName;  //角色名称
}
