/*
 * Runs one voice recognition session. startRecognizing spawns a RecordingThread that calls
 * recordLoop. recordLoop takes the first sample rate an AudioRecord accepts, starts a
 * RecognitionThread decoder and reads 16-bit mono PCM until stopped. Each buffer goes to the
 * native MFE detector through JNI. Volume, segment and session events and MFE's processed audio
 * are posted to a RecognitionEventHandler on the looper thread that called init, so init must run
 * first. The decoder's results and errors return through the RecognitionCallback methods and are
 * forwarded to the listener.
 */
package com.lenovo.voice.recognizer;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import cn.thinkit.libtmfe.test.JNI;

import com.lenovo.search.next.newimplement.utils.UploadData;
import com.lenovo.voice.recognizer.worker.RecognitionCallback;
import com.lenovo.voice.recognizer.worker.RecognitionThread;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Records audio, detects speech with the native MFE library and passes the
 * recorded audio to the recognition thread.
 */
public class AudioRecognitionEngine implements RecognitionCallback {
	/**
	 * Tried in this order by createAudioRecord, and the first rate that initializes is used, so
	 * 8000 Hz wins whenever the device supports it.
	 */
	private static int[] sampleRates;

	static {
		// Loads the native tmfe library behind JNI when the class is first initialized; if it
		// cannot be loaded, the class fails to load.
		System.loadLibrary("tmfe");
		sampleRates = new int[]{8000,16000};
	}

	/**
	 * The single instance keeps the first Context ever passed; later getInstance calls ignore
	 * their argument.
	 */
	private static AudioRecognitionEngine instance;
	private Context context;
	private boolean initialized = false;
	private JNI jni = new JNI();
	private Handler handler;
	RecognitionListener listener;

	protected boolean isProcessing = false;
	protected boolean isCancelled = false;
	private String focusType="all";
	/**
	 * Assigned on the recording thread in startDecoder and read or cleared by the handler, release
	 * and stopRecognizing on other threads, hence volatile.
	 */
	volatile RecognitionThread recognitionThread;
	/**
	 * Polled by recordLoop on the recording thread and set by stopRecognizing, release and
	 * endAudio from other threads.
	 */
	private volatile boolean stopped;

	/**
	 * Selects which parameter set configureMfe passes to MFE.
	 */
	private boolean farField;
	
	private AudioRecognitionEngine(Context ctx) {
		this.context = ctx;
	}

	public static AudioRecognitionEngine getInstance(Context ctx) {
		if (instance == null) {
			instance = new AudioRecognitionEngine(ctx);
		}
		return instance;
	}

	private int startDecoder() {
		// The decoder gets is16k, which recordLoop sets just before this call, so it matches the
		// recorder's rate, plus the foreground package from getTopPackage.
		recognitionThread = new RecognitionThread(this, context, focusType, -1L, false, is16k, getTopPackage(context));
		recognitionThread.start();
		return 0;
	}

    private int sampleRate;

    private int encoding;

	/**
	 * Tries each rate with 16-bit PCM mono at that rate's minimum buffer size. The first recorder
	 * that reaches STATE_INITIALIZED is returned, and its rate and encoding are saved for
	 * recordLoop. Exceptions are logged and the next rate is tried; null means no rate worked.
	 */
	public AudioRecord createAudioRecord() {
		for (int sampleRate : sampleRates) {
			for (short audioFormat : new short[]{AudioFormat.ENCODING_PCM_16BIT}) {
				for (short channelConfig : new short[]{AudioFormat.CHANNEL_IN_MONO}) {
					try {
						String hint = "Attempting rate " + sampleRate + "Hz, bits: " + audioFormat + ", channel: "
								+ channelConfig;
						log(hint);
						
						// Find a suitable buffer size to sample at
						int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
						// getMinBufferSize returns ERROR_BAD_VALUE for a parameter combination the
						// device does not support, so that rate is skipped.
						if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {		
							AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
									channelConfig, audioFormat, bufferSize);		
							if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
								this.sampleRate = sampleRate;
								this.encoding=audioFormat;
								return recorder;
							}
						}
					} catch (Exception e) {
						log(sampleRate + "Exception, keep trying." + e);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Runs on the RecordingThread. is16k must be set before EVENT_RECORD_BEGIN is handled, because
	 * configureMfe reads it. It must also be set before startDecoder builds the RecognitionThread.
	 */
	final void recordLoop(){
		log("recording...");

		AudioRecord recorder = createAudioRecord();
		if (recorder != null) {
			// Recomputed from the saved rate and encoding, so it equals the size the recorder was
			// built with.
			int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, encoding);

            if (this.sampleRate == 8000) {
                this.is16k = false;
            } else {
                this.is16k = true;
            }
            // The detector and the decoder start once the rate of this recorder is known.
            handler.sendEmptyMessage(AudioRecognitionEngine.EVENT_RECORD_BEGIN);
            startDecoder();

            try {
                recorder.startRecording();
            }
            catch (IllegalStateException ex) {
                // If recording cannot start, the recorder is released, the failure is uploaded and
                // the listener gets ERROR_AUDIO.
                recorder.release();
                UploadData.Error.upAudioError("AudioRecorder error: " + "IllegalStateException while startRecording");
                if (listener != null)
                {
                    listener.onError(SpeechRecognizer.ERROR_AUDIO);
                }
                return;
            }
			byte buffer[] = new byte[bufferSize];
			int len;
			boolean started = false;

			// Each pass reads up to one buffer, reports the peak volume, feeds the detector and
			// forwards any audio MFE has ready. The loop ends when stopped is set, on a read
			// error, or when the detector reports a timeout or illegal mic input.
			while (!stopped) {
				len = recorder.read(buffer, 0, bufferSize);
				if (len == AudioRecord.ERROR_BAD_VALUE || len == AudioRecord.ERROR_INVALID_OPERATION) {
					UploadData.Error.upAudioError("AudioRecorder read error:" + len);
					if (listener != null) {
						listener.onError(SpeechRecognizer.ERROR_AUDIO);
					}
					break;
				} else {
					log("AudioRecord read len = " + len);

					// 获得当前buffer信息
					short max = 0;
					for (int i = 0; i < len / 2; i++) {
						// Rebuilds little-endian 16-bit samples: the low byte is masked to stop
						// sign extension and the shifted high byte keeps the sign; bytes 0x34,
						// 0x12 give 0x1234 = 4660.
						short data = (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
						if (data > max) {
							max = data;
						}
					}
					// max starts at 0, so the peak sent is never negative; the handler passes at
					// most one of these on per 30 ms.
					handler.sendMessage(handler.obtainMessage(EVENT_VOLUME, Float.valueOf(max)));

					// Room for twice the bytes read; mfeGetCallbackData is given tmp.length as the
					// limit, and its return value is used as the byte count to copy.
					byte[] tmp = new byte[len * 2];
					// The call passes true, so the buffer goes to MFE unchanged whatever rate the
					// recorder uses.
					int det = detect(true, buffer, len);
					log("det ==" + det);
					// Segment end is posted before session end, so the decoder closes the segment
					// before it is finished.
					if (MFE_EVENT_ILLEGAL_MIC_INPUT == det || det == MFE_EVENT_SPEECH_END_TIMEOUT) {
						handler.sendEmptyMessage(EVENT_SEGMENT_END);
						handler.sendEmptyMessage(EVENT_SESSION_END);
						break;
					} else if (MFE_EVENT_PRERECOG_SUC == det && !started) {
						handler.sendEmptyMessage(EVENT_SEGMENT_BEGIN);
						started = true;
					}
					int callbackLen = jni.mfeGetCallbackData(tmp, tmp.length);
					log("callback len = " + callbackLen);
					if (callbackLen > 0) {
						byte[] tmp2 = new byte[callbackLen];
						// Trimmed to exactly callbackLen so the handler can pass bytes.length
						// straight to writeAudio.
						System.arraycopy(tmp, 0, tmp2, 0, tmp2.length);
						log("tmp len = " + tmp2.length);
						handler.sendMessage(handler.obtainMessage(AudioRecognitionEngine.EVENT_AUDIO, tmp2));
					}
				}
			}

			// After the loop the recorder is stopped and released, and EVENT_RECORD_END makes the
			// handler close MFE.
			recorder.stop();
			recorder.release();
			handler.sendEmptyMessage(EVENT_RECORD_END);
		} else {
			// No rate produced a usable recorder, so no decoder or MFE setup was started.
			UploadData.Error.upAudioError("AudioRecorder error: suitable prefence not found");
			if (listener != null) {
				listener.onError(SpeechRecognizer.ERROR_AUDIO);
			}
		}
	}

	boolean is16k = false;

	/**
	 * When is16k is false, keeps bytes 0 and 1 of every 4, which is every other 16-bit sample,
	 * before feeding MFE. With len 8, end is 8 and tmp holds buffer[0], [1], [4] and [5]. Returns
	 * MFE's detection event code.
	 */
	private int detect(boolean is16k, byte[] buffer, int len) {

		if (false == is16k) {
			byte[] tmp = new byte[len / 2];

			// 8K
			int end = len - (len % 4);
			for (int i = 0; i < end; i += 4) {
				tmp[i / 2] = buffer[i];
				if (i + 1 >= end) {
					tmp[i / 2 + 1] = buffer[i];
				} else {
					tmp[i / 2 + 1] = buffer[i + 1];
				}
			}
			jni.mfeSendDataByte(tmp, tmp.length);
		} else {
			// 16K
			jni.mfeSendDataByte(buffer, len);
		}

		return jni.mfeDetect();
	}


	/**
	 * A second call keeps the first handler and listener and still returns true. The Handler binds
	 * to the calling thread's looper, which is where all engine events later run.
	 */
	public synchronized boolean init(RecognitionListener listener) {
		if (initialized) {
			log("inited before...");
		} else {
			log("init");
			createHandler();
			this.listener = listener;
			initialized = true;
		}

		return true;
	}

	/**
	 * Stops the loop, cancels and drops the decoder, clears queued messages and forgets the
	 * listener so init can run again. handler is created only by init, so init must have run
	 * before.
	 */
	public synchronized void release() {
		log("release");
		stopped =true;
		if(recognitionThread!=null){
			recognitionThread.cancel();
			recognitionThread =null;
		}
		handler.removeCallbacksAndMessages(null);
		listener = null;
		initialized = false;
	}

	private int startRecording() {
		log("startRecording()");

		stopped = false;
		// A new thread per session; stopped is cleared first so the previous stop does not end the
		// new loop.
		Thread thread = new RecordingThread(this, "pcm recorder");
		thread.start();
		return 0;
	}

	/**
	 * Reading stops now, while segment and session end are delayed 500 ms so audio the recording
	 * thread posts during its last read is handled before the segment closes.
	 */
	public void endAudio() {
		stopped = true;
		handler.sendEmptyMessageDelayed(EVENT_SEGMENT_END, 500);
		handler.sendEmptyMessageDelayed(EVENT_SESSION_END, 500);
	}

	/**
	 * Message codes exchanged with RecognitionEventHandler.
	 */
	static final int EVENT_AUDIO =40;
	static final int EVENT_SEGMENT_BEGIN =20;
	static final int EVENT_SEGMENT_END =80 ;
	static final int EVENT_SESSION_END =100;
	static final int EVENT_VOLUME =50;
	static final int EVENT_RECORD_BEGIN =120;
	static final int EVENT_RECORD_END =140;

	/**
	 * mfeDetect results that recordLoop acts on; any other value lets the loop continue.
	 */
	static final int MFE_EVENT_PRERECOG_SUC = 1;
	static final int MFE_EVENT_SPEECH_END_TIMEOUT = 2;
	static final int MFE_EVENT_ILLEGAL_MIC_INPUT = 3;

	private void createHandler() {
		handler = new RecognitionEventHandler(this);
	}

	/**
	 * Called on the handler thread when EVENT_RECORD_BEGIN is handled. The results of init, open
	 * and start are OR-ed, so a non-zero status from any of them counts as failure; parameter
	 * calls are not checked. On failure it stops recognition and reports ERROR_AUDIO.
	 */
	void configureMfe(boolean is16k){

		int init =0;
		if(is16k) {
			init |= jni.mfeInit(16000, 4);
		}
		else {
			init |= jni.mfeInit(8000, 0);
		}
		init |= jni.mfeOpen();


		// Parameter ids and values go to MFE as they are; only ids 10, 5, 3 and 9 depend on
		// farField.
		jni.mfeSetParam(8, 5);
		jni.mfeSetParam( 6,320);
		jni.mfeSetParam( 7,280);

		jni.mfeSetParam( 11, 8);
		jni.mfeSetParam( 4, 25);
		if (farField) {
			jni.mfeSetParam( 10, 1);
			 jni.mfeSetParam( 5, 60);
			 jni.mfeSetParam( 3, 20);
			 jni.mfeSetParam( 9,  120);
		}
		else {
			 jni.mfeSetParam( 10, 0);
			jni.mfeSetParam( 5, 12);
			jni.mfeSetParam( 3, 16);
		}

		init |= jni.mfeStart();
		if (init != 0) {
			UploadData.Error.upAudioError("MFE init error:" + init);
			stopRecognizing();
			if (listener != null) {
				listener.onError(SpeechRecognizer.ERROR_AUDIO);
			}
		}
	}
	
	/**
	 * Shuts MFE down in reverse order of configureMfe and runs when EVENT_RECORD_END is handled.
	 */
	final void closeMfe(){
		jni.mfeStop();
		jni.mfeClose();
		jni.mfeExit();	
	}
	
	void log(String msg){
		if (debugLogEnabled) {
			Log.d("LastVoiceCallback", msg);
		}
	}

   /**
    * Unlike release, this keeps the listener, the handler, the recognitionThread reference and the
    * initialized flag, so startRecognizing can be called again.
    */
   public void stopRecognizing() {
        log("stopRecognizing");
        stopped =true;

        if (recognitionThread != null) {
            recognitionThread.cancel();

        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns -1 without starting anything when init has not run. Otherwise it returns 0 at once
     * while recording runs on its own thread.
     */
    public int startRecognizing() {
        log("startRecognizing");
        if (!initialized) {
            log("start record without init ...");
            return -1;
        }

        startRecording();
        return 0;
    }

	/**
	 * Scans up to five running tasks and returns the package of the first one whose top activity
	 * belongs to another app. Returns an empty string if there is none or this app's package name
	 * is empty.
	 */
	public String getTopPackage(Context context) {
	        ActivityManager mActivityManager = null;
	        String pkname = "";
	        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	        List<ActivityManager.RunningTaskInfo> mList = mActivityManager.getRunningTasks(5);
	        if (mList != null) {
	            for (int i = 0; i < mList.size(); i++) {
	                ActivityManager.RunningTaskInfo mInfo = mList.get(i);
	                if (mInfo.topActivity != null) {
                        String top = mInfo.topActivity.getPackageName();
                        String self = context.getPackageName();
                        if (self != null &&  !"".equals(self)) {
                            if (!self.equals(top)) {
                                pkname = top;
                                break;
                            }
                        }
                    }
	            }
	        }
			log("find top package is " + pkname);
	        return pkname;
	    }
	/**
	 * The message and HTTP logs are only logged; the listener receives just the error code.
	 */
	@Override
	public void onError(int errorCode, String msg, JSONArray jsonArray) {
		log("onHttpThreadError  errorCode:"+errorCode+" msg:"+msg+" httpLogs:"+jsonArray);
		if (listener != null) {
			listener.onError(errorCode);
		}
	}

	@Override
	public void onResult(int confidence, String rawText, String focusType, List focusedTextResults, JSONArray httpLogs) {
        log("onHttpThreadResult confidence:"+confidence+" rawResult:"+ rawText+" focus:"+focusType);
        log("onHttpThreadResult focusResult:"+ focusedTextResults +" httpLogs:"+httpLogs);

        Bundle b = new Bundle();
        b.putString("rawResult", rawText);
        // Results go into the Bundle under rawResult and focusResult. The cast needs the decoder
        // to supply an ArrayList, otherwise a ClassCastException is thrown.
        b.putStringArrayList("focusResult", (ArrayList<String>)focusedTextResults);
        if (listener != null) {
            listener.onResults(b);
        }
	}

    /**
     * Same as the overload above, except that the original JSON text is logged but not put into
     * the Bundle.
     */
    @Override
    public void onResult(int confidence, String rawText, String focusType, List focusedTextResults, JSONArray httpLogs, String originJsonText) {
        log("onHttpThreadResult confidence:"+confidence+" rawResult:"+ rawText+" focus:"+focusType);
        log("onHttpThreadResult focusResult:"+ focusedTextResults +" httpLogs:"+httpLogs);
        log("onHttpThreadResult originJsonText:"+originJsonText);
        Bundle b = new Bundle();
        b.putString("rawResult", rawText);
        b.putStringArrayList("focusResult", (ArrayList<String>)focusedTextResults);
        if (listener != null) {
            listener.onResults(b);
        }
    }

    /**
     * Partial results are only logged and never reach the listener.
     */
    @Override
	public void onPartResult(int confidence, String text) {
		log("onHttpThreadPartResult");
	}

	/**
	 * Field initializers run before the constructor body whatever their position, so logging is on
	 * from the start.
	 */
	private boolean debugLogEnabled=true;
}
