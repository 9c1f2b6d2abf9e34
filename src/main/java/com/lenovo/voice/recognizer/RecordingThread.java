/*
 * Named thread whose only job is running the engine's recordLoop, so the blocking reads stay off
 * the caller's thread.
 */
package com.lenovo.voice.recognizer;

class RecordingThread extends Thread {
	final AudioRecognitionEngine engine;

	RecordingThread(AudioRecognitionEngine engine, String name) {
		super(name);
		this.engine = engine;
	}

	@Override
	public void run() {
		engine.recordLoop();
	}


}
