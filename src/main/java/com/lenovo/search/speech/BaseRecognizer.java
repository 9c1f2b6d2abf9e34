/*
 * Abstract base for speech recognizers that report results through an Android RecognitionListener;
 * subclasses supply every step of the recognition lifecycle.
 */
package com.lenovo.search.speech;

import android.speech.RecognitionListener;

/**
 * 语音识别器的公共接口：init 设置回调，startRecognizing 开始录音识别，
 * endAudio 结束录音并等待结果，stopRecognizing 取消，release 释放。
 */
public abstract class BaseRecognizer {

    public abstract boolean init(RecognitionListener listener);

    public abstract int startRecognizing();

    public abstract void endAudio();

    public abstract int stopRecognizing();

    public abstract void release();
}
