package com.alrivel.zhst;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrivel.zhst.backend.Backend;
import com.alrivel.zhst.bean.LoginInfo;
import com.alrivel.zhst.bean.UserLogin;
import com.alrivel.zhst.http.Url;
import com.alrivel.zhst.utils.LoginInfoUtils;
import com.blankj.utilcode.util.SPUtils;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/** The tests' one shared support: the server stand-in, a stored login, and running loopers until results are in. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts a fresh stand-in (the seed's data) and points the app's Url.* at it. */
    public static Backend startBackend() {
        Backend backend = Backend.start();
        Url.baseUrl = backend.baseUrl();
        Url.alarmUrl = backend.appServerUrl();
        Url.javaUrl = backend.appServerUrl();
        return backend;
    }

    /** Logs in with a password and stores the login the way LoginActivity does. */
    public static LoginInfo login(String user, String password) {
        LoginInfo info = RxHttp.postJson("Basic/CheckLogin")
                .addAll(GsonUtil.toJson(new UserLogin(user, password, 0)))
                .asResponse(LoginInfo.class)
                .blockingFirst();
        SPUtils.getInstance().put("user_name", info.LogName);
        SPUtils.getInstance().put("password", password);
        LoginInfoUtils.set(info);
        return info;
    }

    /** Runs the main looper until the condition holds (network results come in on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
