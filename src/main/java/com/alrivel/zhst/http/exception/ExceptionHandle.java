/*
 * Turns any Throwable from a network call into a user-facing Chinese message after printing its
 * stack trace, so callers receive only the text.
 */
package com.alrivel.zhst.http.exception;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

/**
 * @des 统一不同类型的错误
 */
public class ExceptionHandle {

    /**
     * Branches are tested in order and the first matching type wins, so subclasses of a later type
     * never reach that later branch.
     */
    public static String handleException(Throwable e) {
        String msg;
        e.printStackTrace();
        if (e instanceof UnknownHostException) {
            // An unknown host while the device still reports a connection gets a "retry later"
            // message; without a connection it asks the user to check network settings.
            msg = NetworkUtils.isConnected() ? "网络连接不可用，请稍后重试！"
                    : "当前无网络，请检查你的网络设置";
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            msg = "连接超时,请稍后再试";
        } else if (e instanceof ConnectException) {
            msg = "网络不给力，请稍候重试！";
        } else if (e instanceof HttpStatusCodeException) {
            msg = "Http状态码异常【" + e.getLocalizedMessage() + "】" + e.getMessage();
        } else if (e instanceof JsonSyntaxException) {
            msg = "数据解析失败,请稍后再试";
        } else if (e instanceof ParseException) {
            // The text includes the error code carried by the ParseException.
            msg = "服务器异常【" + ((ParseException) e).getErrorCode() + "】，" + e.getMessage();
        } else {
            // Falls back to the raw message, which may be null when the throwable carries none.
            msg = e.getMessage();
        }
        return msg;
    }

}
