package rxhttp.wrapper.utils;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Stand-in for RxHttp's Converter: reads a response body as rawType&lt;types&gt; with Gson. */
public class Converter {

    public static <T> T convertTo(Response response, Type rawType, Type... types) throws IOException {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("response body is null");
        Type type = types == null || types.length == 0 ? rawType : TypeToken.getParameterized(rawType, types).getType();
        // Parsed with Gson only, unlike RxHttp, which uses its configured converter.
        return GsonUtil.fromJson(body.string(), type);
    }
}
