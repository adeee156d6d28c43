/*
 * Carries the login name, password and message code for logging out.
 */
package com.alrivel.zhst.bean

data class LogoutInfo(
        var LoginName: String = "",
        var PassWord: String = "",
        var MsgCode: String = ""
)
