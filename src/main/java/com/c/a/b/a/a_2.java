package com.c.a.b.a;

/**
 * Why an image failed to load: no stream for the url, or a stream that did not decode.
 */
public class a_2 {

    private final String mMessage;
    private final Throwable mCause;

    public a_2(String message, Throwable cause) {
        mMessage = message;
        mCause = cause;
    }

    public String getMessage() {
        return mMessage;
    }

    public Throwable getCause() {
        return mCause;
    }
}
