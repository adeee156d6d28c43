/*
 * Builds one OkHttpClient with 60-second timeouts, no proxy, a persistent cookie jar and two
 * interceptors, then installs it as RxHttp's client. init must run before RxHttp requests depend
 * on that setup.
 */
package com.alrivel.zhst.http;

import com.blankj.utilcode.util.Utils;
import com.alrivel.zhst.http.cookie.CookieJarImpl;
import com.alrivel.zhst.http.cookie.store.SPCookieStore;
import com.alrivel.zhst.http.intercreptor.AutoLoginInterceptor;
import com.alrivel.zhst.http.intercreptor.EntCodeInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;

/**
 * 网络请求
 */
public class RxHttpManager {

    private static final int TIME_OUT = 60;

    public static void init() {
        RxHttpPlugins
                .init(getOkHttpClient())
                .setDebug(false);
    }

    private static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //超时时间60s
        builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
        //不使用代理
        builder.proxy(Proxy.NO_PROXY);
        //cookies
        CookieJarImpl cookieJar1 = new CookieJarImpl(new SPCookieStore(Utils.getApp()));
        builder.cookieJar(cookieJar1);

        // Application interceptors run in the order they are added: AutoLoginInterceptor sees each
        // request before EntCodeInterceptor, and responses pass back in reverse order.
        builder.addInterceptor(new AutoLoginInterceptor());
        builder.addInterceptor(new EntCodeInterceptor());
        return builder.build();
    }

}
