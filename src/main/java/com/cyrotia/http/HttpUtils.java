/*
 * Sends one JSON POST per doPost call through a single shared OkHttp client and reports exactly
 * one outcome per call through a ResponseCall wrapped around the listener. A bad URL fails before
 * anything is queued. Otherwise the queued call ends in doFail on network failure, a non-2xx
 * status, a parse error or an empty result, and in doSuccess with the object Gson parsed into
 * clazz.
 */
package com.cyrotia.http;

import com.blankj.utilcode.util.GsonUtils;
import com.cyrotia.http.callback.HttpCallbackModelListener;
import com.cyrotia.http.response.ResponseCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POSTs JSON to the video server on OkHttp's threads and hands the parsed reply, or the failure,
 * to the listener on the main thread.
 */
public class HttpUtils {

    /**
     * Content type of every request body; the JSON string is sent as UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client for all requests, so its connection pool and dispatcher threads are shared rather
     * than built per call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * @param url  地址；服务器只给出 "主机:端口" 时按 http 访问
     * @param json 请求体
     */
    public static <T> void doPost(String url, HttpCallbackModelListener<T> listener, String json, Class<T> clazz) {
        // Every outcome below goes through this one object, including the synchronous URL failure,
        // so the listener sees a single path.
        ResponseCall<T> responseCall = new ResponseCall<>(listener);
        Request request;
        try {
            request = new Request.Builder()
                    .url(url.contains("://") ? url : "http://" + url)
                    .post(RequestBody.create(json, JSON))
                    .build();
        } catch (IllegalArgumentException e) {
            // OkHttp rejects a malformed URL with IllegalArgumentException; the failure is
            // reported and nothing is queued.
            responseCall.doFail(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network-level failures such as a refused connection or a timeout land here.
                responseCall.doFail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response and its body on every path, including the
                // throws below.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // A non-2xx reply becomes an IOException such as "HTTP 500 Internal Server
                        // Error", so it reaches doFail through the catch below.
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    // The whole body is read into a string before parsing.
                    T result = GsonUtils.fromJson(r.body().string(), clazz);
                    // An empty body parses to null in Gson, and it is reported as a failure rather
                    // than handed on as a null result.
                    if (result == null) {
                        throw new IOException("返回数据为空");
                    }
                    responseCall.doSuccess(result);
                } catch (Exception e) {
                    // Catching Exception also routes JSON syntax errors and a null body to doFail,
                    // so the listener hears exactly once.
                    responseCall.doFail(e);
                }
            }
        });
    }
}
