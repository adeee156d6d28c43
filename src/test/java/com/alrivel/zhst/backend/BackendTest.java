/*
 * Exercises the backend's JSON envelope, login checks and session keys through real rxhttp
 * requests, decoding each reply with the app's own bean classes. Each test gets a fresh backend in
 * setUp and stops it in tearDown. setUp also installs an OkHttp client whose interceptor copies
 * the stored login key into a loginkey header, so calls made after a login carry the session the
 * server checks. A refused call surfaces as a runtime exception from blockingFirst, and failure
 * unwraps that exception to the parse error, which carries the server's message and code.
 */
package com.alrivel.zhst.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alrivel.zhst.TestSupport;
import com.alrivel.zhst.bean.ComParam;
import com.alrivel.zhst.bean.CompanyInfo;
import com.alrivel.zhst.bean.GetSmsInfo;
import com.alrivel.zhst.bean.LoginInfo;
import com.alrivel.zhst.bean.RightInfos;
import com.alrivel.zhst.bean.UserLogin;
import com.alrivel.zhst.bean.UserParam;
import com.alrivel.zhst.utils.LoginInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.OkHttpClient;
import rxhttp.RxHttp;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.utils.GsonUtil;

/** The server stand-in's envelope, login protocol and sessions, through the rxhttp replacement and the app's parsers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendTest {

    /**
     * A new instance for every test, so that SMS codes, sessions and the chosen company never
     * carry over from one test to the next.
     */
    private Backend backend;

    @Before
    public void setUp() {
        // The backend starts without a login, because these tests perform the logins themselves.
        backend = TestSupport.startBackend();
        // the loginkey header, as the app's AutoLoginInterceptor adds it
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(chain -> {
            // The key is read on every request rather than once at setup, so a login made partway
            // through a test applies to every later call.
            String key = LoginInfoUtils.getLoginKey();
            // With no stored key the request goes out unchanged, which is the state a CheckLogin
            // call is made in.
            return chain.proceed(key == null ? chain.request() : chain.request().newBuilder().header("loginkey", key).build());
        }).build());
    }

    @After
    public void tearDown() {
        // Stopping the backend after each test releases it before the next test starts another
        // one.
        backend.stop();
    }

    /**
     * Runs a blocking call that should fail and returns the underlying error. blockingFirst wraps
     * checked errors in a RuntimeException, so the cause is returned when there is one. A call
     * that succeeds fails the test instead of returning.
     */
    private static Throwable failure(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            return e.getCause() != null ? e.getCause() : e;
        }
        throw new AssertionError("the call did not fail");
    }

    /**
     * Posts a serialised UserLogin; in these tests mode 0 means password and mode 1 means SMS
     * code. asResponse unwraps the envelope, so a refusal throws with the server's message instead
     * of returning a LoginInfo.
     */
    private static LoginInfo checkLogin(String name, String secret, int mode) {
        return RxHttp.postJson("Basic/CheckLogin").addAll(GsonUtil.toJson(new UserLogin(name, secret, mode)))
                .asResponse(LoginInfo.class).blockingFirst();
    }

    @Test
    public void passwordLogin() {
        LoginInfo info = checkLogin("zhangming", "123456", 0);
        assertFalse(info.LoginKey.isEmpty());
        assertEquals("U1001", info.UserID);
        assertEquals("东城混凝土有限公司", info.CompanyName);
        // The server's refusal text becomes the exception message unchanged.
        assertEquals("用户名或密码错误", failure(() -> checkLogin("zhangming", "bad", 0)).getMessage());
    }

    @Test
    public void smsLoginNeedsTheCodeSent() {
        // No code has been sent for this phone yet, so any code is refused.
        assertEquals("验证码错误", failure(() -> checkLogin("13800000002", "000000", 1)).getMessage());
        String sent = RxHttp.postJson("Basic/SendMsgCode").addAll(GsonUtil.toJson(new GetSmsInfo(3, "13800000002")))
                .asResponse(String.class).blockingFirst();
        assertEquals("验证码已发送", sent);
        // smsCode returns the code the backend generated for this phone, standing in for the user
        // reading the SMS.
        String code = backend.smsCode("13800000002");
        // An SMS login by phone number resolves to the account that owns that number.
        assertEquals("lihua", checkLogin("13800000002", code, 1).LogName);
        // a code is good for one login
        assertEquals("验证码错误", failure(() -> checkLogin("13800000002", code, 1)).getMessage());
    }

    @Test
    public void staleKeyGets5001() {
        TestSupport.login("zhangming", "123456");
        assertNotNull(RxHttp.postJson("Basic/User/GetMenuRightInfo").asResponse(RightInfos.class).blockingFirst());
        // Every key is invalidated while the client still holds the old one, so the next request
        // is sent with a stale key.
        backend.dropSessions();
        Throwable stale = failure(() -> RxHttp.postJson("Basic/User/GetMenuRightInfo").asResponse(RightInfos.class).blockingFirst());
        // The rejection arrives as a ParseException whose error code is the envelope's code, so
        // the app can recognise an expired session by 5001.
        assertEquals("5001", ((ParseException) stale).getErrorCode());
    }

    @Test
    public void menuRightsFollowChooseCompany() {
        TestSupport.login("zhangming", "123456");
        RightInfos first = RxHttp.postJson("Basic/User/GetMenuRightInfo").addAll(GsonUtil.toJson(new ComParam()))
                .asResponse(RightInfos.class).blockingFirst();
        // Until a company is chosen, the user's first company (ID 1) is the current one.
        assertEquals(1, first.CompanyID);
        assertEquals("APP_ERP_TASK", first.RightInfoList.get(0).RightCode);

        // ChooseCompany both switches the session's company and returns the rights for the new
        // one.
        RightInfos chosen = RxHttp.postJson("Basic/User/ChooseCompany").addAll(GsonUtil.toJson(new ComParam(2)))
                .asResponse(RightInfos.class).blockingFirst();
        assertEquals("APP_ERP_SJG", chosen.RightInfoList.get(0).RightCode);
        RightInfos after = RxHttp.postJson("Basic/User/GetMenuRightInfo").addAll(GsonUtil.toJson(new ComParam()))
                .asResponse(RightInfos.class).blockingFirst();
        assertEquals(2, after.CompanyID);
        List<CompanyInfo> companies = RxHttp.postJson("Basic/User/GetUserScopeCompany").addAll(GsonUtil.toJson(new UserParam()))
                .asResponseList(CompanyInfo.class).blockingFirst();
        // The scope list is ordered by company ID, so index 1 is company 2, now current, and index
        // 0 is company 1.
        assertTrue(companies.get(1).IsCurrentCom);
        assertFalse(companies.get(0).IsCurrentCom);
        // a company the user does not belong to is refused
        assertEquals("您不属于该企业", failure(() -> RxHttp.postJson("Basic/User/ChooseCompany")
                .addAll(GsonUtil.toJson(new ComParam(9))).asResponse(RightInfos.class).blockingFirst()).getMessage());
    }
}
