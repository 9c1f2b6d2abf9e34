/*
 * Receives recognition output: partial text for each finished segment, then either one final
 * result with confidence, focus, object names and per-piece logs, or an error code with those
 * logs.
 */
package com.lenovo.voice.recognizer.worker;

import java.util.List;

import org.json.JSONArray;

public interface RecognitionCallback {

    void onResult(int confidence, String text, String focus, List objects, 
    							JSONArray logs, String rawJson);

    void onResult(int confidence, String text, String focus,
                  List objects, JSONArray logs);

    void onPartResult(int confidence, String text);

    void onError(int errorCode, String reason, JSONArray logs);
}
