/*
 * Runs one recognition session on its own thread. Producers call beginSegment, writeAudio and
 * endSegment to fill AudioBuffers queued in pending. run takes the buffers in order and posts each
 * segment to CloudClient.recognize in pieces of at least 128 bytes, or whatever remains once the
 * segment ends, logging every reply through recordPartResult. On a segment's last piece the reply
 * is parsed, and successful text is kept and reported as a partial result. After finish and an
 * empty queue, the kept results become one final result or an error; cancel stops the loop and
 * detaches the caller.
 */
package com.lenovo.voice.recognizer.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.lenovo.voice.recognizer.cloud.CloudClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognitionThread extends Thread {

	/**
	 * Segments waiting for upload, oldest first, guarded by their own monitor in beginSegment, run
	 * and cancel.
	 */
	volatile LinkedList pending = new LinkedList();
	/**
	 * The segment that writeAudio appends to; each beginSegment replaces it and endSegment marks
	 * it ended.
	 */
	AudioBuffer currentBuffer;


    private static List sessions = new ArrayList();
    private boolean finished;
    private boolean continuous;
    private String domain;
    private boolean wideband;
    private Context context;
    /**
     * One JSON object per uploaded piece, added by recordPartResult and passed with every final
     * callback.
     */
    private JSONArray partLogs = new JSONArray();

    private final String calledApp;

    private final RecognitionCallback callback = new CallbackForwarder(this);
    RecognitionCallback outerCallback;

    public RecognitionThread(RecognitionCallback outerCallback, Context context, 
    							String domain, long uid, boolean continuous, 
    							boolean wideband, String calledApp) {
        this.outerCallback = outerCallback;
        this.context = context;
        this.domain = domain;
        this.continuous = continuous;
        this.wideband = wideband;
        this.calledApp = calledApp;
    }

    /**
     * 写入数据
     */
    public void writeAudio(byte[] buffer, int offset, int length) {
    	// Audio that arrives after finish, or before the first beginSegment, is dropped.
    	if(this.finished){
    		
    	} else if(this.currentBuffer == null) {
    		
    	} else {
    		synchronized (this.currentBuffer) {
    			log("now write ");
    			this.currentBuffer.append(buffer, offset, length);
    		}
    	}
    }

    /**
     * 通知开始一段
     */
    public void beginSegment() {
    	// The new buffer becomes the write target at once, so audio can collect in it while run is
    	// still uploading an older segment.
    	this.currentBuffer = new AudioBuffer();
    	
    	synchronized (this.pending) {
    		log("now begin");    		
    		this.pending.add(this.currentBuffer);
    	}
    }

    /**
     * 通知结束一段
     */
    public void endSegment() {
    	log("now end");
    	if(this.currentBuffer != null){
    		this.currentBuffer.end();
    	}
    }
    
    /**
     * 通知结束线程 
     */
    public void finish() {
    	// run keeps looping until this flag is set and pending is empty, so finish alone does not
    	// discard queued segments.
    	finished = true;
    }

    boolean logEnabled = true;
    void log(String msg){
    	if(this.logEnabled){
    		Log.i("lll", msg);
    	}
    }
    @Override
	public void run() {

		try {
		    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
	        // Long.MIN_VALUE means no uid is stored yet: the first session logs in, and the uid is
	        // cached in the default preferences for later sessions.
	        long uid = sp.getLong("uid", Long.MIN_VALUE);

	        if (Long.MIN_VALUE == uid){
	        	uid = CloudClient.login(context);
                sp.edit().putLong("uid", uid).apply();
	        }
	        
			List results = new ArrayList();

			StringBuilder text = new StringBuilder();
			
			while(!finished || this.pending.size() > 0){
				// The 1 ms sleep stops the outer loop from spinning while pending is empty.
				Thread.sleep(1);
				AudioBuffer buff = null;
				synchronized (this.pending) {
					if (this.pending.size() == 0) {
						buff = null;
					} else {
						buff = (AudioBuffer) this.pending.remove();
					}
				}
				
				if (buff != null) {
					// Each segment gets its own ixid from the clock, and its piece indices start
					// at 1.
					long ixid = System.currentTimeMillis();					
					int pidx = 1;
					while(true){
						ByteArrayOutputStream baos = buff.buffer;
						// Waits in 10 ms steps until at least 128 bytes have arrived. Once the
						// segment has ended, whatever is buffered is sent even if it is small or
						// empty; for example, 40 bytes left after endSegment go out as the last
						// piece.
						if (baos.size() < 128 && !buff.isEnded()) {
							Thread.sleep(10);							
						}else{
							byte[] data;
							// Only the bytes taken here are sent, and the reset makes the next
							// piece start with newer audio.
							synchronized (baos) {
								data = baos.toByteArray();
								baos.reset();
							}
							
							// 是否最后一段
							boolean isLastPackage = buff.isEnded();

							long pstm = System.currentTimeMillis();							
							long prtm;
							
							String responseContent;
							log("start asr");
							// pidx++ passes the current index and then advances it, which is why
							// the logging below uses pidx - 1.
							responseContent = CloudClient.recognize(this.context, 
											this.domain, uid, isLastPackage, 
											data, pidx++, ixid, this.wideband, this.calledApp);
							log("end asr");
							prtm = System.currentTimeMillis();
							
							log("isLastPackage:" + isLastPackage 
									+ " responseContent:" + responseContent 
									+ " ixid:" + ixid + " pidx " + (pidx - 1)
									+ " pstm:" + pstm + " prtm:" + prtm);

							// Every piece is logged, but only a last piece's reply is parsed for
							// text. A reply that is not JSON throws here and ends the session
							// through the catch below.
							recordPartResult(isLastPackage, responseContent,
									ixid, pidx - 1, pstm, prtm);
							
							if (isLastPackage) {
								log("isLastPackage == true");
								RecognitionResult r = parseResponse(responseContent);
								if (r.success) {
									results.add(r);
								}
								
								// A segment counts as the last result when no other segment is
								// queued at this moment; in continuous mode that chooses the full
								// stop over the comma.
								boolean isLastResult = (pending.size() == 0);
		
								if (callback != null && r != null) {
									if(r.success){
										String words = r.text;
										// Empty text and the literal "null" in any case count as
										// no words, so they are neither appended nor reported.
										if(words != null && !"".equals(words) && !"null".equalsIgnoreCase(words)){
											if (continuous) {
												// Example: segments "hello" and then "world" give
												// partial results "hello，" and "world。", and the
												// final text "hello，world。" when nothing is queued
												// after the second.
												words = words + (isLastResult ? "。" : "，");
											}
											text.append(words);								
											log("mProxyCallback.onHttpThreadPartResult");
											callback.onPartResult(r.confidence, words);
										}
									}
								}
								log("break");
								break;
							}
						}
					}
				}	
			}			
		

		
			// In continuous mode the final confidence is the integer mean, so 80 and 91 give 85.
			// Otherwise the first successful segment is reported with its focus, objects and raw
			// JSON.
			if(results.size() > 0){
				if (continuous) {
					int totalConfidence = 0;
					for (Object res : results) {
						RecognitionResult rec = (RecognitionResult) res;
						totalConfidence += rec.confidence;
					}
					int confidence = totalConfidence / results.size();
					log("mProxyCallback.onHttpThreadResult");
					this.callback.onResult(confidence, text.toString(), null, null, partLogs);
				} else {
					RecognitionResult lastResult = (RecognitionResult) results.get(0);
					log("mProxyCallback.onHttpThreadResult !mIsContinuousRecognition");
					this.callback.onResult(lastResult.confidence, lastResult.text, 
							lastResult.focus, lastResult.objects, partLogs, lastResult.rawJson);
				}
			}else{
				log("mProxyCallback.onHttpThreadError");
				// If no segment succeeded, including when none was ever queued, the session ends
				// with ERROR_NO_MATCH.
				this.callback.onError(SpeechRecognizer.ERROR_NO_MATCH, "lasf service web engine not found match result!", partLogs);
			}
			
		} catch (Exception e) {
			log("Exception:" + e);
			// SocketTimeoutException is checked before IOException because it is a subclass. JSON
			// and state errors fall through to ERROR_NO_MATCH.
			if (e instanceof SocketTimeoutException) {
				this.callback.onError(SpeechRecognizer.ERROR_NETWORK_TIMEOUT, e + "", partLogs);
			} else if (e instanceof IOException) {
				this.callback.onError(SpeechRecognizer.ERROR_NETWORK, e + "", partLogs);
			} else {
				this.callback.onError(SpeechRecognizer.ERROR_NO_MATCH, e + "", partLogs);
			}
			e.printStackTrace();
		}
	
	}

    /**
     * Records one entry per piece. pstm and prtm are the client clock before and after the
     * request, and asrd, alld and stat copy server fields with the defaults "-1" and "unknown"; a
     * last piece also stores raw text and confidence. Only parsing the reply throws, while errors
     * during building are printed and the entry is skipped.
     */
    private void recordPartResult(boolean isLastPackage, String responseContent, long ixid, long pidx, long pstm, long prtm) throws JSONException {
        JSONObject response = new JSONObject(responseContent);

        try {
            JSONObject o = new JSONObject();
            o.put("ixid", ixid);
            o.put("pidx", pidx);
            o.put("over", isLastPackage ? 1 : 0);

            o.put("pstm", pstm);
            o.put("prtm", prtm);

            o.put("asrd", response.optString("asrDur", "-1"));
            o.put("alld", response.optString("allDur", "-1"));
            o.put("stat", response.optString("status", "unknown"));

            if ( isLastPackage ) {
                o.put("raw", "" + response.optString("rawText"));
                o.put("conf", response.optInt("confidence", -1));
            }

            partLogs.put(o);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Success needs a status of "success" in any case. In that case rawText is required, since
     * getString throws when it is missing, and its spaces are removed. Focus and object names come
     * from the optional result object, and confidence defaults to 0.
     */
    private RecognitionResult parseResponse(String responseContent) throws JSONException {
        RecognitionResult r = new RecognitionResult();
        JSONObject response = new JSONObject(responseContent);
        r.success = "success".equalsIgnoreCase(response.optString("status"));
        if(r.success){
            String rawText = response.getString("rawText");

//      去掉识别结果中的空格
        if (rawText != null){
            rawText = rawText.replaceAll(" ", "");
        }

//      应用意图识别
        String focus = null;
        List objects = null;
        JSONObject result = response.optJSONObject("result");
        if (result != null){
            focus = result.optString("focus");
            objects = CloudClient.parseNames( result.optJSONArray("object") );
        }

            r.parsed = true;
            r.confidence = response.optInt("confidence", 0);
            r.rawJson = responseContent;
            r.focus = focus;
            r.objects = objects;
            r.text = rawText;
        }
        return r;
    }

    /**
     * Ends the current segment, stops the loop and drops queued segments, then clears
     * outerCallback so nothing further reaches the caller. A segment that run has already taken
     * from pending is not affected by the clear.
     */
    public void cancel() {
        synchronized(this) {
            endSegment();
            finish();
            synchronized (pending) {
                pending.clear();
            }
            outerCallback = null;
        }
    }

}
