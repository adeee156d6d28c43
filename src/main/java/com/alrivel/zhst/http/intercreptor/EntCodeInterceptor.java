/*
 * Adds an entcode header from ServerConfig to every request except those whose path contains
 * /GetEntCodeInfo; when no code is stored, the request goes out unchanged.
 */
package com.alrivel.zhst.http.intercreptor;

import com.alrivel.zhst.utils.ServerConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class EntCodeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();

        if (isFilter(path)) {
            return chain.proceed(request);
        }

        String code = ServerConfig.getEntCode();
        if (code == null || code.length() == 0) {
            return chain.proceed(request);
        }

        // addHeader appends rather than replaces, so an entcode header already on the request is
        // kept alongside the new one.
        Request newRequest = request.newBuilder().addHeader("entcode", code).build();
        return chain.proceed(newRequest);
    }

    /**
     * 是否过滤
     */
    private boolean isFilter(String path) {
        return path.contains("/GetEntCodeInfo");
    }

}
