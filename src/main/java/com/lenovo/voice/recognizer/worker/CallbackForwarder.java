package com.lenovo.voice.recognizer.worker;

import java.util.List;

import org.json.JSONArray;

class CallbackForwarder implements RecognitionCallback {

    final RecognitionThread thread;

    CallbackForwarder(RecognitionThread thread){
        this.thread = thread;
    }

    @Override
    public void onResult(int confidence, String text, String focus, List objects, JSONArray logs, String rawJson) {
        if ( thread.outerCallback != null )
            thread.outerCallback.onResult(confidence, text, focus, objects, logs, rawJson);
    }

    @Override
    public void onResult(int confidence, String text, String focus, List objects, JSONArray logs) {
        if ( thread.outerCallback != null )
            thread.outerCallback.onResult(confidence, text, focus, objects, logs);
    }

    @Override
    public void onError(int errorCode, String reason) {
        if ( thread.outerCallback != null )
            thread.outerCallback.onError(errorCode, reason);
    }

    @Override
    public void onError(int errorCode, String reason, JSONArray logs) {
        if ( thread.outerCallback != null )
            thread.outerCallback.onError(errorCode, reason, logs);
    }
}
