package rxhttp;

import com.alrivel.zhst.bean.BaseJsonInfo;
import com.alrivel.zhst.http.Url;
import com.alrivel.zhst.http.parser.BaseJsonInfoParser;
import com.alrivel.zhst.http.parser.ResponseParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;

/**
 * Stand-in for the request builder that RxHttp's annotation processor generates (the library is not
 * served): the factories, the domains and the asXxx calls the app uses, on OkHttp, Gson and RxJava 3.
 * A relative url goes to {@link Url#baseUrl}, or to the java/alarm domain when one was set.
 * asResponse/asResponseList parse through the app's ResponseParser, asBaseJsonInfo* through
 * BaseJsonInfoParser. An Observable runs its request on the io scheduler when subscribed.
 */
@SuppressWarnings("unchecked")
public abstract class RxHttp<R extends RxHttp<R>> {

    private final String method;
    private final String url;
    private String domain;

    protected RxHttp(String method, String url, Object... formatArgs) {
        this.method = method;
        this.url = formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam("GET", url, formatArgs);
    }

    public static RxHttpNoBodyParam head(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam("HEAD", url, formatArgs);
    }

    public static RxHttpBodyParam postBody(String url, Object... formatArgs) {
        return new RxHttpBodyParam("POST", url, formatArgs);
    }

    public static RxHttpBodyParam putBody(String url, Object... formatArgs) {
        return new RxHttpBodyParam("PUT", url, formatArgs);
    }

    public static RxHttpBodyParam patchBody(String url, Object... formatArgs) {
        return new RxHttpBodyParam("PATCH", url, formatArgs);
    }

    public static RxHttpBodyParam deleteBody(String url, Object... formatArgs) {
        return new RxHttpBodyParam("DELETE", url, formatArgs);
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam("POST", url, formatArgs);
    }

    public static RxHttpFormParam putForm(String url, Object... formatArgs) {
        return new RxHttpFormParam("PUT", url, formatArgs);
    }

    public static RxHttpFormParam patchForm(String url, Object... formatArgs) {
        return new RxHttpFormParam("PATCH", url, formatArgs);
    }

    public static RxHttpFormParam deleteForm(String url, Object... formatArgs) {
        return new RxHttpFormParam("DELETE", url, formatArgs);
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("POST", url, formatArgs);
    }

    public static RxHttpJsonParam putJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("PUT", url, formatArgs);
    }

    public static RxHttpJsonParam patchJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("PATCH", url, formatArgs);
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam("DELETE", url, formatArgs);
    }

    public static RxHttpJsonArrayParam postJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam("POST", url, formatArgs);
    }

    public static RxHttpJsonArrayParam putJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam("PUT", url, formatArgs);
    }

    public static RxHttpJsonArrayParam patchJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam("PATCH", url, formatArgs);
    }

    public static RxHttpJsonArrayParam deleteJsonArray(String url, Object... formatArgs) {
        return new RxHttpJsonArrayParam("DELETE", url, formatArgs);
    }

    public R setDomainTojavaIfAbsent() {
        if (domain == null) domain = Url.javaUrl;
        return (R) this;
    }

    public R setDomainToalarmIfAbsent() {
        if (domain == null) domain = Url.alarmUrl;
        return (R) this;
    }

    /** The request body, or null for GET/HEAD. */
    protected abstract RequestBody buildBody();

    /** Lets a param class add its query parameters. */
    protected HttpUrl buildUrl(HttpUrl url) {
        return url;
    }

    public Request buildRequest() {
        // The domain and the path are joined as they stand, with no slash added or removed, while
        // RxHttp joins them with exactly one slash.
        String full = url.startsWith("http") ? url : (domain == null ? Url.baseUrl : domain) + url;
        return new Request.Builder().url(buildUrl(HttpUrl.get(full))).method(method, buildBody()).build();
    }

    public Call newCall() {
        return RxHttpPlugins.getOkHttpClient().newCall(buildRequest());
    }

    public Response execute() throws IOException {
        return newCall().execute();
    }

    /** Runs the request and hands a successful response to the parser. */
    public <T> T executeParser(Parser<T> parser) throws IOException {
        try (Response response = execute()) {
            if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
            return parser.onParse(response);
        }
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.fromCallable(() -> executeParser(parser)).subscribeOn(Schedulers.io());
    }

    public Observable<String> asString() {
        return asParser(response -> response.body().string());
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<T>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseParser<List<T>>(listOf(type)));
    }

    public <T> Observable<BaseJsonInfo<T>> asBaseJsonInfo(Class<T> type) {
        return asParser(new BaseJsonInfoParser<T>(type));
    }

    public <T> Observable<BaseJsonInfo<List<T>>> asBaseJsonInfoList(Class<T> type) {
        return asParser(new BaseJsonInfoParser<List<T>>(listOf(type)));
    }

    private static Type listOf(Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }
}
