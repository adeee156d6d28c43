/*
 * OkHttp interceptor that adds the saved loginkey header to every request outside a set of exempt
 * paths. When a 200 JSON reply has ErrCode 5001, it logs in again with the stored user name and
 * password, saves the new login info and replays the request with the new key. Any failure on the
 * way clears the saved login, closes all activities, opens LoginActivity and throws
 * LoginException, so the call fails instead of returning a response. The body is inspected through
 * a cloned buffer, so a response returned unchanged stays readable.
 */
package com.alrivel.zhst.http.intercreptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.bean.LoginInfo;
import com.alrivel.zhst.bean.UserLogin;
import com.alrivel.zhst.http.exception.LoginException;
import com.alrivel.zhst.ui.LoginActivity;
import com.alrivel.zhst.utils.LoginInfoUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AutoLoginInterceptor implements Interceptor {

    /**
     * Default charset when the body declares no content type.
     */
    private final Charset UTF8 = StandardCharsets.UTF_8;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String url = request.url().encodedPath();
        // Exempt paths such as CheckLogin skip key handling entirely, so a CheckLogin request
        // reaching this interceptor is sent as is.
        if (isLogin(url)) {
            return chain.proceed(request);
        }

        String loginKey = LoginInfoUtils.getLoginKey();
        if (loginKey == null || loginKey.length() == 0) {
            LogUtils.e("本地保存的LoginKey为空");
            GotoLoginActivity();
            throw new LoginException("自动登录失效，请重新登录");
        }

        // header() replaces any loginkey value the request already had.
        request = request.newBuilder().header("loginkey", loginKey).build();
        Response response = chain.proceed(request);
        // Only successful replies are inspected; other status codes go back untouched.
        if (response.code() != 200) {
            return response;
        }

        ResponseBody responseBody = response.body();
        // contentLength is -1 when unknown, so only a body known to be empty is skipped here.
        if (responseBody == null || responseBody.contentLength() == 0) {
            return response;
        }

        BufferedSource source = responseBody.source();
        // Buffers the whole body in memory so it can be examined without consuming it.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        // Binary bodies are passed through without parsing.
        if (!isPlaintext(buffer)) {
            return response;
        }

        Charset charset = UTF8;
        MediaType mediaType = responseBody.contentType();
        if (mediaType != null) {
            charset = mediaType.charset(UTF8);
            if (charset == null) {
                return response;
            }
        }

        // Reading from a clone leaves the original buffer full, so the caller can still read the
        // body.
        Buffer clone = buffer.clone();
        String responseString = clone.readString(charset);

        BaseJsonInfo baseJson;
        try {
            // A body that does not parse as BaseJsonInfo is returned as is.
            baseJson = GsonUtils.fromJson(responseString, BaseJsonInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }

        // Only ErrCode 5001 triggers the relogin below; any other code returns the original
        // response.
        if (baseJson.ErrCode != 5001) {
            return response;
        }

        LogUtils.d("登录超时，准备自动重新登录");
        String user = SPUtils.getInstance().getString("user_name");
        String pwd = SPUtils.getInstance().getString("password");

        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pwd)) {
            LogUtils.d("本地保存的密码或账号为空，取消自动登录");
            GotoLoginActivity();
            throw new LoginException("自动登录失效，请重新登录");
        }

        LogUtils.d("开始自动登录");
        String url2 = "Basic/CheckLogin";
        // Runs the login synchronously on the interceptor's thread, posting the stored credentials
        // as UserLogin JSON.
        Response oldResponse = RxHttp.postJson(url2)
                .addAll(GsonUtil.toJson(new UserLogin(user, pwd)))
                .execute();

        ResponseBody body = oldResponse.body();
        // A missing body or a non-200 status ends the session.
        if (body == null || oldResponse.code() != 200) {
            LogUtils.e("自动登录失败，错误码：" + oldResponse.code());
            GotoLoginActivity();
            throw new LoginException("自动登录失效，请重新登录");
        }

        BaseJsonInfo<LoginInfo> basicInfo;
        try {
            basicInfo = GsonUtil.fromJson(body.string(), new TypeToken<BaseJsonInfo<LoginInfo>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            GotoLoginActivity();
            throw new LoginException("自动登录获取数据错误，请重新登录");
        }

        // A reply without Suc set or without Data counts as a failed login.
        if (basicInfo == null || !basicInfo.Suc || basicInfo.Data == null) {
            LogUtils.d("自动登录后，数据错误");
            GotoLoginActivity();
            throw new LoginException("自动登录获取数据错误，请重新登录");
        }

        loginKey = basicInfo.Data.LoginKey;
        if (TextUtils.isEmpty(loginKey)) {
            LogUtils.e("自动登录后，服务器返回的LoginKey为空");
            GotoLoginActivity();
            throw new LoginException("自动登录后LoginKey为空，请重新登录");
        }

        // Stores the returned login info before the replay, so the new key is saved even if the
        // retried call fails.
        LoginInfoUtils.set(basicInfo.Data);
        // The old response is discarded, so it is closed to release its connection.
        response.close();
        // Builds from the request that already carries the old key; header() overwrites it with
        // the new one.
        Request newRequest = request.newBuilder().header("loginkey", loginKey).build();
        LogUtils.d("添加新的LoginKey到请求头，并重新发起请求");
        // The replayed response is returned without a second check, so another 5001 reaches the
        // caller unchanged.
        return chain.proceed(newRequest);
    }

    /**
     * Clears stored login data, finishes every activity and starts LoginActivity; called before
     * each LoginException is thrown.
     */
    private void GotoLoginActivity() {
        LoginInfoUtils.delete();
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    /**
     * Copies at most the first 64 bytes and reads up to 16 code points; any control character
     * other than whitespace marks the body as binary. For example, a body starting with "{"
     * passes, while one starting with a NUL byte fails.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Substring match on the encoded path, so a path containing "/CheckLogin" anywhere is exempt.
     */
    private boolean isLogin(String url) {
        return url.contains("/GetEntCodeInfo")
                || url.contains("/Register")
                || url.contains("/GetAllRegion")
                || url.contains("/CheckLogin")
                || url.contains("/LoginOut")
                || url.contains("/SendMsgCode")
                || url.contains("/EditLoginPwd")
                || url.contains("/GetParamConfig")
                || url.contains("/GetDownloadInfo");
    }
}
