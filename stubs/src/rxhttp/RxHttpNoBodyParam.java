package rxhttp;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/** Stand-in for RxHttp's generated GET/HEAD builder: add() sets query parameters. */
public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {

    private final Map<String, Object> query = new LinkedHashMap<>();

    RxHttpNoBodyParam(String method, String url, Object... formatArgs) {
        super(method, url, formatArgs);
    }

    public RxHttpNoBodyParam add(String key, Object value) {
        // A repeated key replaces the earlier value here, while RxHttp's add appends it, so RxHttp
        // sends the key twice.
        query.put(key, value);
        return this;
    }

    @Override
    protected HttpUrl buildUrl(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, Object> e : query.entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return builder.build();
    }

    @Override
    protected RequestBody buildBody() {
        return null;
    }
}
