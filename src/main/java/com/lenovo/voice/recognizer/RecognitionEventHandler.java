/*
 * Runs on the looper thread that created it and turns the engine's message codes into work. Record
 * begin configures MFE for the chosen rate and tells the listener it is ready for speech. Segment
 * begin, audio, segment end and session end go to the current RecognitionThread. Volume reaches
 * the listener as an event, and record end closes MFE. All of this runs on one thread, so MFE
 * setup and teardown follow the order the messages arrive in.
 */
package com.lenovo.voice.recognizer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lenovo.search.speech.RecognitionEvents;

class RecognitionEventHandler extends Handler {
    final AudioRecognitionEngine engine;
    /**
     * Time the last volume event was forwarded, used for throttling; it starts at 0 so the first
     * one always passes.
     */
    long lastVolumeTime = 0;

    RecognitionEventHandler(AudioRecognitionEngine engine) {
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case AudioRecognitionEngine.EVENT_RECORD_BEGIN:
                engine.log("FLAG_RECORD_BEGIN");
                // Reads is16k, which recordLoop sets before posting this message.
                engine.configureMfe(engine.is16k);

                if (engine.listener != null) {
                    engine.listener.onReadyForSpeech(null);
                }

                break;
            case AudioRecognitionEngine.EVENT_SEGMENT_BEGIN:
                engine.log("FLAG_BEGIN");
                // Each decoder call is guarded because release can clear recognitionThread from
                // another thread while messages are queued.
                if (engine.recognitionThread != null) {
                    engine.recognitionThread.beginSegment();
                }
                break;
            case AudioRecognitionEngine.EVENT_AUDIO:
                engine.log("FLAG_PCM");
                byte[] bytes = (byte[]) msg.obj;
                if (engine.recognitionThread != null) {
                    engine.recognitionThread.writeAudio(bytes, 0, bytes.length);
                }
                break;
            case AudioRecognitionEngine.EVENT_SEGMENT_END:
                engine.log("FLAG_END");
                if (engine.recognitionThread != null) {
                    engine.recognitionThread.endSegment();
                }
                break;
            case AudioRecognitionEngine.EVENT_VOLUME:
                engine.log("FLAG_VOLUME");
                // Passes on at most one volume event per 30 ms: after one passes at t, messages at
                // t+10 and t+40 give 10 and 40, so only the one at t+40 passes.
                if (System.currentTimeMillis() - lastVolumeTime > 30) {
                    lastVolumeTime = System.currentTimeMillis();
                    Float v = (Float) msg.obj;
                    Bundle bundle = new Bundle();
                    // The listener receives the peak sample value under the key vol.
                    bundle.putFloat("vol", v);

                    if (engine.listener != null) {
                        engine.listener.onEvent(RecognitionEvents.VOLUME, bundle);
                    }

                    engine.log("volume = " + v);
                }
                break;
            case AudioRecognitionEngine.EVENT_SESSION_END:
                engine.log("FLAG_CLOSE");
                if (engine.recognitionThread != null) {
                    engine.recognitionThread.finish();
                }
                break;
            case AudioRecognitionEngine.EVENT_RECORD_END:
                engine.log("FLAG_RECORD_END");
                // Falls through to default, which only breaks.
                engine.closeMfe();
            default:
                break;
        }
    }
}
