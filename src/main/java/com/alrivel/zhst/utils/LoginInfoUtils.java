/*
 * Keeps the logged-in user's LoginInfo in a static cache backed by a JSON copy in
 * SharedPreferences under one key, so it lasts across restarts. set writes both copies, delete
 * clears both, and every getter goes through get(), which loads the cache lazily.
 */
package com.alrivel.zhst.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.alrivel.zhst.bean.LoginInfo;

public class LoginInfoUtils {
    private static final String LOGIN_INFO = "login_info";
    private static LoginInfo sInfo;

    public static void set(LoginInfo info) {
        if (info == null) {
            delete();
        }
        sInfo = info;
        SPUtils.getInstance().put(LOGIN_INFO, GsonUtils.toJson(info));
    }

    public static void delete() {
        sInfo = null;
        SPUtils.getInstance().remove(LOGIN_INFO);
    }

    /**
     * Synchronized so that two threads making the first load leave a single cached instance. A
     * missing or unparsable JSON string gives an empty LoginInfo that is cached until set()
     * replaces it, so this never returns null.
     */
    private synchronized static LoginInfo get() {
        if (null == sInfo) {
            String json = SPUtils.getInstance().getString(LOGIN_INFO);
            if (TextUtils.isEmpty(json)) {//sp中没有存储 则新建
                sInfo = new LoginInfo();
            } else {//sp中存储 直接取
                sInfo = GsonUtils.fromJson(json, LoginInfo.class);
                if (null == sInfo) {//sp存储异常 则新建
                    sInfo = new LoginInfo();
                }
            }
        }
        return sInfo;
    }

    public static String getLoginKey() {
        return get().LoginKey;
    }

    public static String getUserId() {
        return get().UserID;
    }

    public static String getPersonGuid() {
        return get().PersonGUID;
    }

    public static String getPersonName() {
        return get().PersonName;
    }
}
