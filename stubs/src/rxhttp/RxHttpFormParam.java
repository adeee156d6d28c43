package rxhttp;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/** Stand-in for RxHttp's generated form builder: add() sets form fields. */
public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {

    private final FormBody.Builder form = new FormBody.Builder();

    RxHttpFormParam(String method, String url, Object... formatArgs) {
        super(method, url, formatArgs);
    }

    public RxHttpFormParam add(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    @Override
    protected RequestBody buildBody() {
        return form.build();
    }
}
