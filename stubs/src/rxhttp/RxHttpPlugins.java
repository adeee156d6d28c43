package rxhttp;

import okhttp3.OkHttpClient;

/** Stand-in for RxHttp's RxHttpPlugins: holds the OkHttpClient every request goes through. */
public class RxHttpPlugins {

    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();
    private static OkHttpClient client;

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return INSTANCE;
    }

    /** Request logging is not part of this stand-in. */
    public RxHttpPlugins setDebug(boolean debug) {
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }
}
