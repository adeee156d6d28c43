package rxhttp;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

/** Stand-in for RxHttp's generated JSON-object builder: add() and addAll(json) fill the object sent. */
public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {

    private final JsonObject json = new JsonObject();

    RxHttpJsonParam(String method, String url, Object... formatArgs) {
        super(method, url, formatArgs);
    }

    public RxHttpJsonParam add(String key, Object value) {
        // Converted with Gson when added, while RxHttp converts with its configured converter.
        json.add(key, GsonUtil.toJsonTree(value));
        return this;
    }

    public RxHttpJsonParam addAll(String jsonObject) {
        for (Map.Entry<String, com.google.gson.JsonElement> e : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            json.add(e.getKey(), e.getValue());
        }
        return this;
    }

    @Override
    protected RequestBody buildBody() {
        return RequestBody.create(json.toString(), RxHttpBodyParam.JSON);
    }
}
