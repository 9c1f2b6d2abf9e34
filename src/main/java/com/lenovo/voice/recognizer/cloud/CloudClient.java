/*
 * Sends speech recognition and login requests to the cloud service as HTTP POSTs. recognize fills
 * a RequestParams, turns it into name/value pairs, adds a signed timestamp through addAuthParams,
 * and wraps the URL-encoded pairs and the audio bytes in a MultipartEntity. sendPersistent then
 * posts that entity on the shared static httpClient, which is reused across the pieces of a
 * session and is closed and cleared after the last piece or any failure. login goes through send
 * instead, which opens and closes a fresh client for each request. Both paths return the response
 * body as a string, and BasicResponseHandler throws for non-2xx statuses.
 */
package com.lenovo.voice.recognizer.cloud;

import android.content.Context;
import android.net.http.AndroidHttpClient;
import android.util.Log;

import com.lenovo.voice.recognizer.ServerUrlProvider;
import com.lenovo.voice.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudClient {

	/**
	 * Created lazily by recognize and set back to null by sendPersistent after a last piece or an
	 * error, so the next session opens a new client.
	 */
	static AndroidHttpClient httpClient;
    /**
     * When non-null, recognize builds the ASR URL from this value with
     * ServerUrlProvider.buildAsrUrl instead of using the default URL.
     */
    private static String serverOverride = null;
    static boolean enabled = true;
 
	/**
	 * 创建连接和读取超时均为15秒的客户端
	 */
	public static AndroidHttpClient createClient() {
		AndroidHttpClient httpClient = AndroidHttpClient.newInstance("android client");
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 15000);
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 15000);
		return httpClient;
	}

	/**
	 * 上传一片语音数据并返回服务器的识别结果
	 */
	public static String recognize(Context context, String vadMode, long uid, boolean isLastPackage, byte[] content, int sendIndex, long ixid, boolean wideband, String packageName) throws IOException {
		
	    String url = (serverOverride == null) ? ServerUrlProvider.getAsrUrl(context) : ServerUrlProvider.buildAsrUrl(context, serverOverride);
	    // Runs on the first piece of a session, or after an earlier close; later pieces reuse the
	    // same client and its connection.
	    if (httpClient == null){
	        httpClient = CloudClient.createClient();
	    }
		try{
			RequestParams params = new RequestParams();
			params.appPackage = packageName;
			params.uid = uid;
			
			// wideband only changes the sample rate reported in auf: 16000 Hz when true, 8000 Hz
			// when false.
			if (wideband) {
				params.audioFormat = "audio/L16;rate=16000";
			} else {
				params.audioFormat = "audio/L16;rate=8000";
			}
			params.pieceIndex = sendIndex;
			params.sessionId = ixid;
	
			params.lastPiece = isLastPackage ? 1L : 0L;
	
			// scene参数判断本次请求的业务：语音识别（iat）、命令（cmd）
            if(vadMode == null || vadMode.length() == 0) {
                params.scene = "iat";
            } else if("les".equals(vadMode)) {
                params.scene = "iat";
            }else {
                params.scene = "cmd";
            }

			params.vadMode = vadMode;
			
			List qparams  = params.toPairs();
			addAuthParams(qparams);
			// The encoded string becomes the text part of the multipart body rather than the URL
			// query.
			String urlPrams = URLEncodedUtils.format(qparams, "UTF-8");
			
			HttpPost httpMethod = new HttpPost(url);
			// The last piece asks the server to drop the connection, and sendPersistent closes the
			// client in the same case.
			if(isLastPackage) {
				httpMethod.setHeader("Connection", "close");
			}
			MultipartEntity entity = new MultipartEntity(urlPrams, content);
			httpMethod.setEntity(entity);
			
			LogUtil.log("LasfClient", "call asr(" + "domain=" + vadMode +"uid=" + uid + ", isLast=" + isLastPackage + ", databuffer[len]=" + content.length 
					+ ", pidx=" + sendIndex + ", ixid=" + ixid + ", calledAppPkg=" + packageName +"\r\n");


            // 识别过程采用持续连接
			return CloudClient.sendPersistent(httpMethod, isLastPackage);
		}catch(Exception e){
			Log.i("LasfClient", "asr e:" + e);
			// Rethrown unchanged so RecognitionThread can map the exception type to an error code.
			throw e;
		}		
	}

	/**
	 * Posts the device type, version, device name and auth fields as a form on a one-off client.
	 * It returns the uid from a JSON reply whose status equals "success" in any case, and any
	 * other status raises IllegalStateException.
	 */
	public static long login(Context context) throws IOException, JSONException {
		// 发送登陆请求
		try {
			RequestParams params = new RequestParams();
			HttpPost post = new HttpPost(ServerUrlProvider.getConnectUrl(context));
			post.setHeader("Connection", "close");
			
			List<BasicNameValuePair> content = new ArrayList<BasicNameValuePair>();
			content.add(new BasicNameValuePair("dtp", params.deviceType));
			content.add(new BasicNameValuePair("ver", params.version));
			content.add(new BasicNameValuePair("dev", params.device));
			addAuthParams(content);
			post.setEntity(new UrlEncodedFormEntity(content, "UTF-8"));
			String responseContent = CloudClient.send(post);

			JSONObject response = new JSONObject(responseContent);
			if("success".equalsIgnoreCase(response.optString("status") ) ) {
				return response.getLong("uid");
			}
			throw new IllegalStateException("状态不正确");
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Signs the current time with the ANDROID_ID read by a new RequestParams. If SignUtil returns
	 * null, the concatenation sends the text "null" as key.
	 */
	private static void addAuthParams(List pairs) {
		RequestParams params = new RequestParams();
		String deviceId = params.deviceId;
		long timestamp = System.currentTimeMillis();
		String sign = SignUtil.computeSign(deviceId, timestamp);
		pairs.add(new BasicNameValuePair("stm", "" + timestamp));
		pairs.add(new BasicNameValuePair("did", "" + deviceId));
		pairs.add(new BasicNameValuePair("key", "" + sign));
	}

	/**
	 * Each call runs on a new client that sendWithNote closes before returning, so no connection
	 * is kept between calls.
	 */
	public static String send(HttpUriRequest request) throws IOException {
		return sendWithNote(request, "被忽略的内容");
	}
	
	/**
	 * timeout 15 seconds
	 */
	public static String sendWithNote(HttpUriRequest request, String notes) throws IOException {
		// 开始请求
		AndroidHttpClient httpClient = CloudClient.createClient();
		String responseContent;
		try {
			// The client made just above is used only for this request and is closed in finally on
			// success and on failure.
			HttpResponse response = httpClient.execute(request);
			BasicResponseHandler responseHandler = new BasicResponseHandler();
			// 取出返回内容
			responseContent = responseHandler.handleResponse(response);
			
			LogUtil.log("LasfClient", "success request------->URI\r\n" + request.getURI() + "\r\n");
			LogUtil.log("LasfClient", "response content is\r\n" + responseContent);
			return responseContent;
		} catch (Exception e) {
			httpClient.close();
			LogUtil.log("LasfClient", "fail request------->URI\r\n" + request.getURI() + "\r\n");
			LogUtil.log("LasfClient", "fail detail:", e);
			throw e;
		} finally {
			httpClient.close();
		}
	}
	
	/**
	 * Uses the shared static client so pieces of one session can share a connection. withClose,
	 * which is true for the last piece, closes and clears the client after the response. Any
	 * exception does the same, so a failed connection is never reused.
	 */
	public static String sendPersistent(HttpUriRequest request, boolean withClose) throws IOException {
		String responseContent;
		try {
			// Precondition: httpClient is non-null, which recognize ensures before calling.
			HttpResponse response = httpClient.execute(request);
			BasicResponseHandler responseHandler = new BasicResponseHandler();
	
			// 取出返回内容
			responseContent = responseHandler.handleResponse(response);
			
			LogUtil.log("LasfClient", "success request------->URI\r\n" + request.getURI() + "\r\n");
			LogUtil.log("LasfClient", "response content is\r\n" + responseContent);
			return responseContent;
		} catch (Exception e) {
			LogUtil.log("LasfClient", "fail request------->URI\r\n" + request.getURI() + "\r\n");
			LogUtil.log("LasfClient", "fail detail:", e);
			httpClient.close();
			httpClient = null;
			throw e;
		} finally {
			// The null check is needed because the catch block may already have closed and cleared
			// the client.
			if (httpClient != null && withClose) {
				httpClient.close();
				httpClient = null;
			}
		}
	}

    /**
     * Returns the name field of each array element in order, and an empty list for a null array.
     * An element that is not an object makes optJSONObject return null; the exception that follows
     * stops the loop and keeps the names collected so far.
     */
    public static List parseNames(JSONArray serial)  {
        if ( null == serial )
            return new ArrayList();

        List strings = new ArrayList();
        int len = serial.length();
        try{
            for ( int i = 0; i < len; i++ ) {
                strings.add(serial.optJSONObject(i).optString("name"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return strings;
    }
}
