/*
 * Declares storage of OkHttp cookies keyed by HttpUrl: saving one cookie or a list for a URL,
 * reading them back for one URL or for all URLs, and removing one cookie, every cookie of a URL,
 * or everything, with each removal reporting a boolean.
 */
package com.alrivel.zhst.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    /**
     * 保存Url对应的cookie
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);


    /**
     * 保存Url对应的cookie
     */
    void saveCookie(HttpUrl url, Cookie cookie);

    /**
     * 加载某个HttpUrl的cookie
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 获取某个HttpUrl的cookie
     */
    List<Cookie> getCookie(HttpUrl url);

    /**
     * 获取所有保存的cookie
     */
    List<Cookie> getAllCookie();

    /**
     * 移除某个HttpUrl的指定cookie
     */
    boolean removeCookie(HttpUrl url, Cookie cookie);

    /**
     * 移除某个HttpUrl的所有cookie
     */
    boolean removeCookie(HttpUrl url);

    /**
     * 清空所有cookie
     */
    boolean removeAllCookie();
}
