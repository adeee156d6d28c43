/*
 * Keeps cookies in memory grouped by request host and mirrors each host's group into a private
 * SharedPreferences file as a set of cookie strings, so the constructor can rebuild them after a
 * restart. Every change to a host goes through persist, which rewrites that host's whole set or
 * deletes the key once the group is empty. Expired cookies are dropped when saved and pruned
 * lazily when loaded. getCookie and getAllCookie return copies without any expiry or URL
 * filtering.
 */
package com.alrivel.zhst.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * cookie按host保存在SharedPreferences中，重新创建后仍可读取
 */
public class SPCookieStore implements CookieStore {

    private static final String SP_NAME = "rxhttp_cookie";

    private final SharedPreferences sp;
    /** host -> (name@domain@path -> cookie) */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public SPCookieStore(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Every entry in this file is expected to be a string set keyed by host, as persist writes
        // it; strings that Cookie.parse rejects are skipped.
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            String host = entry.getKey();
            // Stored strings are re-parsed against an https URL for their host, so a cookie
            // without its own domain attribute is read back with that host as its domain.
            HttpUrl url = HttpUrl.get("https://" + host + "/");
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (Object value : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(url, (String) value);
                if (cookie != null) hostCookies.put(key(cookie), cookie);
            }
            cookies.put(host, hostCookies);
        }
    }

    private static String key(Cookie cookie) {
        // Name, domain and path together identify a cookie. A cookie named sid at path / and one
        // at /app on the same domain are two entries, while a second sid at / replaces the first.
        return cookie.name() + "@" + cookie.domain() + "@" + cookie.path();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private void persist(String host) {
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null || hostCookies.isEmpty()) {
            cookies.remove(host);
            sp.edit().remove(host).apply();
            return;
        }
        Set<String> values = new HashSet<>();
        // A new set is built on each write, never the one obtained from SharedPreferences.
        for (Cookie cookie : hostCookies.values()) values.add(cookie.toString());
        sp.edit().putStringSet(host, values).apply();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookieList) {
        for (Cookie cookie : cookieList) saveCookie(url, cookie);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, Cookie cookie) {
        // Grouped by the request's host, not by the cookie's domain attribute.
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(url.host(), hostCookies);
        }
        // 过期的cookie表示服务器要求删除
        if (isExpired(cookie)) hostCookies.remove(key(cookie));
        else hostCookies.put(key(cookie), cookie);
        persist(url.host());
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        List<Cookie> result = new ArrayList<>();
        if (hostCookies == null) return result;
        boolean removed = false;
        // Iterates over a copy so that expired entries can be removed from the live map mid-loop.
        for (Cookie cookie : new ArrayList<>(hostCookies.values())) {
            if (isExpired(cookie)) {
                hostCookies.remove(key(cookie));
                removed = true;
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        // Writes back only when something was pruned, which keeps plain loads off the preferences
        // file.
        if (removed) persist(url.host());
        return result;
    }

    @Override
    public synchronized List<Cookie> getCookie(HttpUrl url) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        return hostCookies == null ? new ArrayList<>() : new ArrayList<>(hostCookies.values());
    }

    @Override
    public synchronized List<Cookie> getAllCookie() {
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> hostCookies : cookies.values()) result.addAll(hostCookies.values());
        return result;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url, Cookie cookie) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null || hostCookies.remove(key(cookie)) == null) return false;
        persist(url.host());
        return true;
    }

    @Override
    public synchronized boolean removeCookie(HttpUrl url) {
        if (cookies.remove(url.host()) == null) return false;
        // The group is already gone, so persist just deletes the host's preference key.
        persist(url.host());
        return true;
    }

    @Override
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        sp.edit().clear().apply();
        return true;
    }
}
