/*
 * Provides static request factories, one for each HTTP method and body kind, that build a request
 * through the RxHttp factory of the same name and pass it to setDomainToalarmIfAbsent before
 * handing it back. The url and format arguments go to RxHttp unchanged. The param object RxHttp
 * returns goes through the private wrapper, and that same object is returned so the caller can
 * chain more settings onto it. The class holds no fields.
 */
package rxhttp;

public class RxalarmHttp {

    /**
     * The type parameter is bounded by RxHttp, so this one helper accepts every param type
     * returned below. It returns nothing because it acts on the object it is given.
     */
    private static <R extends RxHttp> void wrapper(R rxHttp) {
        rxHttp.setDomainToalarmIfAbsent();
    }

    /**
     * Because the wrapper runs before the caller receives the object, any setting the caller
     * chains on afterwards is applied after setDomainToalarmIfAbsent.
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
     * All four body factories follow the same steps: create the request, wrap it, and return the
     * same instance.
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
     * The form factories build an RxHttpFormParam through RxHttp and apply the same wrapper step.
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
     * The JSON factories repeat the pattern with RxHttpJsonParam. Only the RxHttp factory that is
     * called differs between them.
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
     * The JSON-array variants use RxHttpJsonArrayParam. The wrapper needs nothing more than an
     * RxHttp, so the same helper covers them.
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
     * Like every factory here, this one passes formatArgs straight through. Any url formatting
     * happens inside RxHttp.deleteJsonArray.
     */
    public static RxHttpJsonArrayParam deleteJsonArray(String url, Object... formatArgs) {
        RxHttpJsonArrayParam param = RxHttp.deleteJsonArray(url, formatArgs);
        wrapper(param);
        return param;
    }
}
