/*
 * Holds one speech segment's audio bytes and a flag that is set once no more bytes belong to the
 * segment; RecognitionThread drains the bytes as they arrive.
 */
package com.lenovo.voice.recognizer.worker;

import java.io.ByteArrayOutputStream;

/**
 * 一个包含数据和状态的缓冲
 */
public class AudioBuffer {
	public ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private boolean ended;

	public void append(byte[] buffer, int offset, int length) {
		this.buffer.write(buffer, offset, length);
	}

	public boolean isEnded() {
		return this.ended;
	}

	public void end() {
		this.ended = true;
	}

}
