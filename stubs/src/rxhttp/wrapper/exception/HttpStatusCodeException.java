package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** Stand-in for RxHttp's HttpStatusCodeException: a response outside 2xx; the localized message is the status code. */
public class HttpStatusCodeException extends IOException {

    private final int statusCode;

    /**
     * Only the status code is kept, with no getter for it, while RxHttp's exception also keeps the
     * request method, the url, the response headers and the body text.
     */
    public HttpStatusCodeException(Response response) {
        super(response.message());
        this.statusCode = response.code();
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
