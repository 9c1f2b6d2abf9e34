/*
 * Stand-in for the Java binding of the native speech front end libtmfe (voice activity detection):
 * the native methods AudioRecognitionEngine calls, implemented by stubs/native/tmfe.c.
 */
package cn.thinkit.libtmfe.test;

public class JNI {

    static {
        System.loadLibrary("tmfe");
    }

    /** Sets the sample rate (8000 or 16000) and resets the detector; 0 = ok. */
    public native int mfeInit(int sampleRate, int mode);

    public native int mfeOpen();

    public native int mfeSetParam(int id, int value);

    /** Starts detection; data sent before this is dropped. */
    public native int mfeStart();

    /** Feeds 16-bit little-endian mono PCM. */
    public native int mfeSendDataByte(byte[] pcm, int len);

    /** 1 = speech started, 2 = speech ended (or no speech before the timeout), 0 = nothing new. */
    public native int mfeDetect();

    /** Copies at most max bytes of the speech PCM (from its start on) into out; returns the count. */
    public native int mfeGetCallbackData(byte[] out, int max);

    public native int mfeStop();

    public native int mfeClose();

    public native int mfeExit();
}
