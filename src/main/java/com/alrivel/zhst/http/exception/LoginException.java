/*
 * IOException carrying a login-failure text; getErrMsg substitutes a fixed auto-login-failed text
 * when it is null.
 */
package com.alrivel.zhst.http.exception;

import java.io.IOException;

public class LoginException extends IOException {

    private String errMsg;

    public LoginException(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg == null ? "自动登录失败" : errMsg;
    }
}
