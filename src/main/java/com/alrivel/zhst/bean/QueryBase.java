/*
 * Base for requests that carry a login key; the no-argument constructor copies it from
 * LoginInfoUtils once, at creation.
 */
package com.alrivel.zhst.bean;

import android.os.Parcel;

import com.alrivel.zhst.utils.LoginInfoUtils;

import java.io.Serializable;

public class QueryBase implements Serializable {
    /**
     * 登录key
     */
    public String LoginKey;


    /**
     * Rebuilds LoginKey from a Parcel, reading a single string.
     */
    protected QueryBase(Parcel in) {
        LoginKey = in.readString();
    }
    public QueryBase() {
        LoginKey = LoginInfoUtils.getLoginKey();
    }
}
