/*
 * Checks that a cookie set by one response is sent back on later requests, even by a second client
 * built on a new SPCookieStore over the same application. The second client shares nothing in
 * memory with the first, so its Cookie header can only come from what the store saved. Each call
 * takes exactly one queued response, so three are queued for three calls.
 */
package com.alrivel.zhst.http.cookie;

import static org.junit.Assert.assertEquals;

import com.alrivel.zhst.http.cookie.store.SPCookieStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CookieJarImplTest {

    /**
     * Closes the response so the connection is released. takeRequest then returns the request the
     * server recorded for this call, because calls run one at a time. The result is the Cookie
     * header, or null when none was sent.
     */
    private static String call(OkHttpClient client, MockWebServer server) throws Exception {
        client.newCall(new Request.Builder().url(server.url("/a")).build()).execute().close();
        return server.takeRequest().getHeader("Cookie");
    }

    @Test
    public void cookieIsSentBackAndOutlivesTheStore() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=abc; Max-Age=3600; Path=/"));
            server.enqueue(new MockResponse());
            server.enqueue(new MockResponse());
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new CookieJarImpl(new SPCookieStore(RuntimeEnvironment.getApplication()))).build();
            // The first call sends no cookie and gets the Set-Cookie response; its own header is
            // not checked.
            call(client, server);
            assertEquals("sid=abc", call(client, server));

            OkHttpClient again = new OkHttpClient.Builder()
                    .cookieJar(new CookieJarImpl(new SPCookieStore(RuntimeEnvironment.getApplication()))).build();
            assertEquals("sid=abc", call(again, server));
        }
    }
}
