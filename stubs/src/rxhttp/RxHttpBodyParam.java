package rxhttp;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

/** Stand-in for RxHttp's generated body builder: setBody() sends the object as JSON. */
public class RxHttpBodyParam extends RxHttp<RxHttpBodyParam> {

    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private Object body;

    RxHttpBodyParam(String method, String url, Object... formatArgs) {
        super(method, url, formatArgs);
    }

    public RxHttpBodyParam setBody(Object body) {
        this.body = body;
        return this;
    }

    @Override
    protected RequestBody buildBody() {
        // Serialized with Gson only, while RxHttp serializes with its configured converter.
        return RequestBody.create(body == null ? "" : GsonUtil.toJson(body), JSON);
    }
}
