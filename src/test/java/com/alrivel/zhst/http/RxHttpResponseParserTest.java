package com.alrivel.zhst.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alrivel.zhst.bean.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rxhttp.RxHttp;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.ParseException;

/** The rxhttp replacement sends the app's requests, and the app's ResponseParser reads the envelope. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxHttpResponseParserTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        server.start();
        // a plain client: an app test run before may have left the app's (re-login) client installed
        RxHttpPlugins.init(new OkHttpClient());
        Url.baseUrl = server.url("/STZX/").toString();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    @Test
    public void sucTrueGivesData() throws Exception {
        answer("{\"Suc\":true,\"ErrCode\":0,\"Info\":\"\",\"Data\":{\"LoginKey\":\"k1\"}}");
        LoginInfo info = RxHttp.postJson("Basic/CheckLogin").add("LoginName", "u").asResponse(LoginInfo.class).blockingFirst();
        assertEquals("k1", info.LoginKey);
        RecordedRequest request = server.takeRequest();
        assertEquals("/STZX/Basic/CheckLogin", request.getPath());
        assertEquals("{\"LoginName\":\"u\"}", request.getBody().readUtf8());
    }

    @Test
    public void sucFalseFailsWithInfoOrErrorCode() {
        answer("{\"Suc\":false,\"ErrCode\":0,\"Info\":\"密码错误\"}");
        try {
            RxHttp.postJson("Basic/CheckLogin").asResponse(LoginInfo.class).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException && !(e.getCause() instanceof ParseException));
            assertEquals("密码错误", e.getCause().getMessage());
        }
        answer("{\"Suc\":false,\"ErrCode\":5001,\"Info\":\"登录超时\"}");
        try {
            RxHttp.postJson("Basic/Heart").asResponse(LoginInfo.class).blockingFirst();
            fail();
        } catch (RuntimeException e) {
            ParseException cause = (ParseException) e.getCause();
            assertEquals("5001", cause.getErrorCode());
            assertEquals("登录超时", cause.getMessage());
        }
    }

    @Test
    public void stringWithoutDataGivesInfoOrDefault() {
        answer("{\"Suc\":true,\"ErrCode\":0,\"Info\":\"已发送\"}");
        assertEquals("已发送", RxHttp.postJson("Basic/SendMsgCode").asResponse(String.class).blockingFirst());
        answer("{\"Suc\":true,\"ErrCode\":0}");
        assertEquals("操作成功", RxHttp.postJson("Basic/SendMsgCode").asResponse(String.class).blockingFirst());
    }
}
