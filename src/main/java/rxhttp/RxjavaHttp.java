/*
 * Provides the same set of static request factories, one for each HTTP method and body kind, but
 * runs setDomainTojavaIfAbsent on each new request. Each method forwards the url and format
 * arguments unchanged to the RxHttp factory of the same name. It passes the result to the private
 * wrapper and returns that same object, so the caller's chained calls act on the wrapped request.
 * The class keeps no state of its own.
 */
package rxhttp;

public class RxjavaHttp {

    /**
     * This helper is generic over RxHttp subtypes, so every param type below can share it. Its
     * only action is the setDomainTojavaIfAbsent call on the object it receives.
     */
    private static <R extends RxHttp> void wrapper(R rxHttp) {
        rxHttp.setDomainTojavaIfAbsent();
    }

    /**
     * The wrapper is applied before this method returns. Settings the caller chains onto the
     * result therefore come after setDomainTojavaIfAbsent.
     */
    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        RxHttpNoBodyParam param = RxHttp.get(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpNoBodyParam head(String url, Object... formatArgs) {
        RxHttpNoBodyParam param = RxHttp.head(url, formatArgs);
        wrapper(param);
        return param;
    }

    /**
     * Each body factory creates the request through RxHttp, wraps it, and hands back the same
     * instance instead of a new one.
     */
    public static RxHttpBodyParam postBody(String url, Object... formatArgs) {
        RxHttpBodyParam param = RxHttp.postBody(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpBodyParam putBody(String url, Object... formatArgs) {
        RxHttpBodyParam param = RxHttp.putBody(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpBodyParam patchBody(String url, Object... formatArgs) {
        RxHttpBodyParam param = RxHttp.patchBody(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpBodyParam deleteBody(String url, Object... formatArgs) {
        RxHttpBodyParam param = RxHttp.deleteBody(url, formatArgs);
        wrapper(param);
        return param;
    }

    /**
     * The form factories differ only in which RxHttp method creates the RxHttpFormParam.
     */
    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.postForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam putForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.putForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam patchForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.patchForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpFormParam deleteForm(String url, Object... formatArgs) {
        RxHttpFormParam param = RxHttp.deleteForm(url, formatArgs);
        wrapper(param);
        return param;
    }

    /**
     * The JSON factories use the same create, wrap, return sequence with RxHttpJsonParam.
     */
    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.postJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam putJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.putJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam patchJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.patchJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        RxHttpJsonParam param = RxHttp.deleteJson(url, formatArgs);
        wrapper(param);
        return param;
    }

    /**
     * The JSON-array factories return RxHttpJsonArrayParam. Because the wrapper accepts any
     * RxHttp, they need no special handling.
     */
    public static RxHttpJsonArrayParam postJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.postJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonArrayParam putJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.putJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    public static RxHttpJsonArrayParam patchJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.patchJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }

    /**
     * As in the other factories, formatArgs reaches RxHttp.deleteJsonArray untouched. Any
     * formatting of the url happens there.
     */
    public static RxHttpJsonArrayParam deleteJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.deleteJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }
}
