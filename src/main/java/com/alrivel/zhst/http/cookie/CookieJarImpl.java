/*
 * Plugs a CookieStore into OkHttp. Cookies from each response go to saveCookie, and each request's
 * cookies come from loadCookie, so expiry and URL matching are left to the store. Both calls
 * synchronize on this jar, which serialises access even if the store itself does not.
 */
package com.alrivel.zhst.http.cookie;

import androidx.annotation.NonNull;

import com.alrivel.zhst.http.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp的CookieJar，cookie交给CookieStore保存
 */
public class CookieJarImpl implements CookieJar {

    private final CookieStore cookieStore;

    public CookieJarImpl(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        return cookieStore.loadCookie(url);
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }
}
