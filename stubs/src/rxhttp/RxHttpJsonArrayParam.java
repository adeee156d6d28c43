package rxhttp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.RequestBody;

/** Stand-in for RxHttp's generated JSON-array builder: addAll(json) appends an array's elements (or an object). */
public class RxHttpJsonArrayParam extends RxHttp<RxHttpJsonArrayParam> {

    private final JsonArray json = new JsonArray();

    RxHttpJsonArrayParam(String method, String url, Object... formatArgs) {
        super(method, url, formatArgs);
    }

    public RxHttpJsonArrayParam addAll(String jsonText) {
        JsonElement element = JsonParser.parseString(jsonText);
        if (element.isJsonArray()) json.addAll(element.getAsJsonArray());
        else json.add(element);
        return this;
    }

    @Override
    protected RequestBody buildBody() {
        // Serialized with Gson's toString only, while RxHttp uses its configured converter.
        return RequestBody.create(json.toString(), RxHttpBodyParam.JSON);
    }
}
