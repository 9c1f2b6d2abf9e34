package com.lenovo.search.speech;

/**
 * RecognitionListener.onEvent 的事件类型
 */
public class RecognitionEvents {

    /** 音量变化，Bundle 中 "vol" 为 float 音量 */
    public static final int VOLUME = 1;
}
