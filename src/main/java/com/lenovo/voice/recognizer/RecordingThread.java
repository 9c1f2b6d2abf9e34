package com.lenovo.voice.recognizer;

class RecordingThread extends Thread {
	final AudioRecognitionEngine outer;

	RecordingThread(AudioRecognitionEngine parent, String name) {
		super(name);
		this.outer = parent;
	}

	@Override
	public void run() {
		outer.recordLoop();
	}


}
