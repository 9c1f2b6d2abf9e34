/*
 * Holds a message and an optional cause, both fixed at construction. ImageLoader puts the url in
 * the message and leaves the cause null when loading returned no bitmap without throwing.
 */
package com.lantemex.core.assist;

/**
 * Why an image failed to load: no stream for the url, or a stream that did not decode.
 */
public class FailReason {

    private final String mMessage;
    private final Throwable mCause;

    public FailReason(String message, Throwable cause) {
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
