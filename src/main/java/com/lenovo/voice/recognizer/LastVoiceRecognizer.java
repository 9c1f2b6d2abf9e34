/*
 * Adapts the BaseRecognizer interface onto the AudioRecognitionEngine singleton. Each call fetches
 * the engine with the stored Context and delegates to it, and stopRecognizing always reports 0.
 */
package com.lenovo.voice.recognizer;

import android.content.Context;
import android.speech.RecognitionListener;

import com.lenovo.search.speech.BaseRecognizer;

public class LastVoiceRecognizer extends BaseRecognizer {

	private static LastVoiceRecognizer instance;
	Context context;

	/**
	 * Keeps the first Context passed. The engine is a singleton too, so it holds whichever Context
	 * first reached its own getInstance.
	 */
	public static LastVoiceRecognizer getInstance(Context ctx) {
		if (instance == null) {
			instance = new LastVoiceRecognizer(ctx);
		}
		return instance;
	}

	private LastVoiceRecognizer(Context ctx) {
		this.context = ctx;
	}

	@Override
	public void endAudio() {
		AudioRecognitionEngine.getInstance(context).endAudio();
	}

	@Override
	public int startRecognizing() {
		return AudioRecognitionEngine.getInstance(context).startRecognizing();
	}

	@Override
	public int stopRecognizing() {
        AudioRecognitionEngine.getInstance(context).stopRecognizing();
		return 0;
	}

	@Override
	public boolean init(RecognitionListener listener) {
        return AudioRecognitionEngine.getInstance(context).init(listener);
	}

	@Override
	public void release() {
        AudioRecognitionEngine.getInstance(context).release();
    }
}
