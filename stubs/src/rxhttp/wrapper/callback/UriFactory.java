package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import okhttp3.Response;

/** Stand-in for RxHttp's UriFactory: says where toDownload writes a response body (a content or file Uri). */
public abstract class UriFactory {

    private final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Creates (or finds) the Uri the body of this response is written to. */
    public abstract Uri insert(Response response) throws IOException;
}
