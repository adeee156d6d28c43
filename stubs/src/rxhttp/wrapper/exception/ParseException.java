package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** Stand-in for RxHttp's ParseException: a response whose content says the call failed. */
public class ParseException extends IOException {

    private final String errorCode;

    /**
     * getLocalizedMessage is not overridden, so it gives the message, while RxHttp's
     * ParseException gives the error code.
     */
    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
