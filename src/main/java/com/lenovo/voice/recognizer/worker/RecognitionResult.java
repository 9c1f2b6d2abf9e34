/*
 * Parsed form of one final server reply, filled by RecognitionThread.parseResponse; the fields
 * stay at their defaults unless status is success.
 */
package com.lenovo.voice.recognizer.worker;

import java.util.List;

public class RecognitionResult {
    public boolean success;
    public boolean parsed;
    public int confidence;
    public String text;
    public String focus;
    public String rawJson;
    public List objects;
}
