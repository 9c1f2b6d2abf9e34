/*
 * Sits between RecognitionThread.run and the caller's callback. The thread only ever notifies this
 * forwarder, which passes each call through unchanged while outerCallback is set. After cancel,
 * every later result or error is dropped without notice.
 */
package com.lenovo.voice.recognizer.worker;

import java.util.List;

import org.json.JSONArray;

/**
 * Hands the worker's results on to the outer callback. Each call reads the outer callback once,
 * since cancel may clear it on another thread meanwhile.
 */
class CallbackForwarder implements RecognitionCallback {

    /**
     * The thread whose outerCallback field is read on each call; the forwarder keeps no callback
     * of its own.
     */
    final RecognitionThread thread;

    CallbackForwarder(RecognitionThread thread){
        this.thread = thread;
    }

    @Override
    public void onResult(int confidence, String text, String focus, List objects, JSONArray logs, String rawJson) {
        // Copying the field to a local first means the null check and the call use the same
        // reference.
        RecognitionCallback outer = thread.outerCallback;
        if ( outer != null )
            outer.onResult(confidence, text, focus, objects, logs, rawJson);
    }

    @Override
    public void onResult(int confidence, String text, String focus, List objects, JSONArray logs) {
        RecognitionCallback outer = thread.outerCallback;
        if ( outer != null )
            outer.onResult(confidence, text, focus, objects, logs);
    }

    @Override
    public void onPartResult(int confidence, String text) {
        RecognitionCallback outer = thread.outerCallback;
        if ( outer != null )
            outer.onPartResult(confidence, text);
    }

    @Override
    public void onError(int errorCode, String reason, JSONArray logs) {
        RecognitionCallback outer = thread.outerCallback;
        if ( outer != null )
            outer.onError(errorCode, reason, logs);
    }
}
