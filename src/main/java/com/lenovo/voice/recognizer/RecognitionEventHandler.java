package com.lenovo.voice.recognizer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lenovo.search.speech.RecognitionEvents;

class RecognitionEventHandler extends Handler {
    final AudioRecognitionEngine outer;
    long lastVolumeTime = 0;

    RecognitionEventHandler(AudioRecognitionEngine parent) {
        this.outer = parent;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AudioRecognitionEngine.EVENT_RECORD_BEGIN:
                outer.log("FLAG_RECORD_BEGIN");
                outer.configureMfe(outer.is16k);

                if (outer.listener != null) {
                    outer.listener.onReadyForSpeech(null);
                }

                break;
            case AudioRecognitionEngine.EVENT_SEGMENT_BEGIN:
                outer.log("FLAG_BEGIN");
                if (outer.encoder != null) {
                    outer.encoder.beginSegment();
                }
                break;
            case AudioRecognitionEngine.EVENT_AUDIO:
                outer.log("FLAG_PCM");
                byte[] bytes = (byte[]) msg.obj;
                if (outer.encoder != null) {
                    outer.encoder.writeAudio(bytes, 0, bytes.length);
                }
                break;
            case AudioRecognitionEngine.EVENT_SEGMENT_END:
                outer.log("FLAG_END");
                if (outer.encoder != null) {
                    outer.encoder.endSegment();
                }
                break;
            case AudioRecognitionEngine.EVENT_VOLUME:
                outer.log("FLAG_VOLUME");
                if (System.currentTimeMillis() - lastVolumeTime > 30) {
                    lastVolumeTime = System.currentTimeMillis();
                    Float v = (Float) msg.obj;
                    Bundle bundle = new Bundle();
                    bundle.putFloat("vol", v);

                    if (outer.listener != null) {
                        outer.listener.onEvent(RecognitionEvents.VOLUME, bundle);
                    }

                    outer.log("volume = " + v);
                }
                break;
            case AudioRecognitionEngine.EVENT_SESSION_END:
                outer.log("FLAG_CLOSE");
                if (outer.encoder != null) {
                    outer.encoder.finish();
                }
                break;
            case AudioRecognitionEngine.EVENT_RECORD_END:
                outer.log("FLAG_RECORD_END");
                outer.closeMfe();
            default:
                break;
        }
    }
}
