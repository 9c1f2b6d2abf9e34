/*
 * Fetches card data from the server in two steps. getLatestDataMD5 asks for a vid's current data
 * version, download URL and lifetime; getLatestDataReal then downloads that URL and stores the
 * content array under the files dir. Responses are JSON objects with a success flag and a result
 * object; a false flag or a parse error is logged. Ordinary cards get one data file, while cards
 * in ServerUtils.autoShowList get one numbered file per content entry plus saved preferences for
 * the name, version, slice count and current slice. The outcome is reported through
 * DataUpdateResult.
 */
package com.lenovo.search.next.newimplement.mainpage.card.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.search.next.newimplement.utils.FileUtils;
import com.lenovo.search.next.newimplement.utils.HttpUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;
import com.lenovo.search.next.util.KwLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataUpdateHelper {
	private static final String TIME_DISTANCE_JSON_KEY = "timeDistance";
	private static final String VERSION_MD5_JSON_KEY = "dataMD5";
	private static final String VERSION_URL_JSON_KEY = "dataURL";
	private static final String SUCCESS_JSON_KEY = "success";
	private static final String RESULT_JSON_KEY = "result";
	private static final String CONTENT_JSON_KEY = "content";

	/**
	 * Expects a DataUpdateResult filled by getLatestDataMD5. Nothing happens when its URL or the
	 * response is empty, and in that case isSuccess keeps whatever it held before.
	 */
	public static void getLatestDataReal(Context context, String name,
			String version, DataUpdateResult dataUpdateResult) {
		String realURL = dataUpdateResult.getNewDataUrl();

		if (!TextUtils.isEmpty(realURL)) {
			KwLogger.d("card", "getLatestDataReal realUrl: " + realURL);
			String result = HttpUtils.getUrl(realURL);
			KwLogger.d("card", "result: " + result);
			if (!TextUtils.isEmpty(result)) {
				try {
					JSONObject resultJsonObject = new JSONObject(result);

					Boolean success = resultJsonObject
							.getBoolean(SUCCESS_JSON_KEY);
					if (success) {
						JSONObject jsonObject = resultJsonObject
								.getJSONObject(RESULT_JSON_KEY);
						handleWithResult(context, name, version,
								dataUpdateResult, jsonObject);
					} else {
						// Thrown only so the false flag reaches the same log call as parse errors.
						throw new Exception(
								"get data json error for success key false");
					}
				} catch (Exception e) {
					Log.e("lenovo_search", "get data error, name:" + name
							+ ",version:" + version, e);
				}
			}
		}
	}

	private static String readStringTest() {
		File file = new File(
				"/data/data/com.lenovo.search.next/files/aaa.txt");
		String res = null;
		try {
			FileInputStream fis = new FileInputStream(file);
			int length = fis.available();
			byte[] buffer = new byte[length]; 
			fis.read(buffer);
			fis.close();
			res = new String(buffer, "UTF-8"); 
		} catch (IOException e) {
			e.printStackTrace();
		}
		return res;
	}

	private static void handleWithResult(Context context,
			String name, String version,
			DataUpdateResult dataUpdateResult, JSONObject jsonObject)
			throws JSONException {
		// A missing or non-array content throws JSONException, which getLatestDataReal catches and
		// logs.
		JSONArray jsonArray = jsonObject.getJSONArray(CONTENT_JSON_KEY);
		String filename = FileUtils.getCardJsonFileName(name,
				version);
		// Matches the path CardView.getJsonString reads for the "dataJson" folder, so the card
		// picks up this file on its next load.
		String path = context.getFilesDir().toString() + "/dataJson/"
				+ filename;
		KwLogger.d("card", "update data and save to: " + filename);
		// auto-show cards store each entry of the content in its own numbered file
		for (String iteratorName : ServerUtils.autoShowList) {
			if (iteratorName.equals(name)) {
				// The previous version's slices are removed before the new ones are written.
				delOldConfigFile(context, name, iteratorName);
				for (int i = 0; i < jsonArray.length(); i++) {
					// Each content entry must itself be an array; otherwise the cast throws and
					// the caller logs it.
					JSONArray subJsonArray = (JSONArray) jsonArray.get(i);
					boolean saveStatus = FileUtils.saveStringToFile(
							subJsonArray.toString(), context.getFilesDir()
									.toString()
									+ "/dataJson/"
									+ i
									+ "_"
									+ FileUtils.getCardJsonFileName(name,
											version));
					// isSuccess ends up holding the result of the last slice saved; with an empty
					// content array it is never set.
					dataUpdateResult.setIsSuccess(saveStatus);
				}
				ServerUtils.setCardAutoShowSP(context, iteratorName,
						"card_name_key", name);
				ServerUtils.setCardAutoShowSP(context, iteratorName,
						"card_length_key", String.valueOf(jsonArray.length()));
				ServerUtils.setCardAutoShowSP(context, iteratorName,
						"card_version_key", version);
				// The current slice is reset to "0", matching the "0_" file that CardView opens
				// first.
				ServerUtils.setCardAutoShowSP(context, iteratorName,
						"card_current_key", "0");
				return;
			}
		}

		boolean saveStatus = FileUtils
				.saveStringToFile(jsonArray.toString(), path);
		dataUpdateResult.setIsSuccess(saveStatus);

	}

	/**
	 * Deletes files named i_oldName_oldVersion.json for i below the stored count, using the values
	 * saved by the previous handleWithResult. If any of the three stored values is empty, nothing
	 * is deleted.
	 */
	private static void delOldConfigFile(Context context, String name,
			String iteratorName) {
		String oldName = ServerUtils.getCardAutoShowSP(context, iteratorName,
				"card_name_key");
		String oldVersion = ServerUtils.getCardAutoShowSP(context,
				iteratorName, "card_version_key");
		String oldRelCount = ServerUtils.getCardAutoShowSP(context,
				iteratorName, "card_length_key");
		if ((!TextUtils.isEmpty(oldName)) && (!TextUtils.isEmpty(oldVersion))
				&& (!TextUtils.isEmpty(oldRelCount))) {
			int relCount = Integer.parseInt(oldRelCount);
			for (int i = 0; i < relCount; i++) {
				File oldFile = new File(context.getFilesDir().toString()
						+ "/dataJson/" + i + "_" + oldName + "_" + oldVersion
						+ ".json");
				if (oldFile.exists()) {
					oldFile.delete();
				}
			}

		} else {
			return;
		}

	}

	/**
	 * Returns null when the response is empty, the flag is false or a key is missing. Otherwise
	 * the version and URL come from result.dataMD5 and result.dataURL, and the lifetime comes from
	 * the top-level timeDistance.
	 */
	public static DataUpdateResult getLatestDataMD5(int vid,
			String name) {
		DataUpdateResult latestDataMD5Result = new DataUpdateResult();

		String url = ServerUtils.getModelDataMd5Url(vid);
		String result = HttpUtils.getUrl(url);
		KwLogger.d("card", "DataUpdateHelper getLatestDataMD5: " + result);
		if (!TextUtils.isEmpty(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);

				if (jsonObject.getBoolean(SUCCESS_JSON_KEY)) {
					latestDataMD5Result.setDataVersion(jsonObject.getJSONObject(
							RESULT_JSON_KEY).getString(VERSION_MD5_JSON_KEY));
					latestDataMD5Result.setNewDataUrl(jsonObject.getJSONObject(
							RESULT_JSON_KEY).getString(VERSION_URL_JSON_KEY));
					// For example, a timeDistance of 6 stores now plus 21,600,000 ms.
					latestDataMD5Result.setExpireTime(jsonObject.getInt(TIME_DISTANCE_JSON_KEY));
				} else {
					throw new Exception(
							"get data version json error for success key false");
				}
			} catch (Exception e) {
				Log.e("lenovo_search", "get data version error, vid:" + vid, e);
				latestDataMD5Result = null;
			}
		} else {
			latestDataMD5Result = null;
		}

		return latestDataMD5Result;
	}

	private static void configAutoShow(DataUpdateResult latestDataMD5Result,
			String name) {
		String url = ServerUtils.getAutoShowModelDataMd5Url(name);
		String result = HttpUtils.getUrl(url);
		KwLogger.d("card", "DataUpdateHelper getLatestDataMD5: " + result);
		if (!TextUtils.isEmpty(result)) {
			try {
				latestDataMD5Result.setDataVersion(result);
				latestDataMD5Result.setNewDataUrl(ServerUtils
						.getAutoShowModelDataUrl(name));
				latestDataMD5Result.setExpireTime(1);
			} catch (Exception e) {
				Log.e("lenovo_search", "set autoshow error.");
			}
		}
	}

	/**
	 * A mutable holder filled in by the two fetch steps; isSuccess stays false until a save
	 * reports success.
	 */
	public static class DataUpdateResult {
		private long mExpireTime;
		private String mDataVersion;
		private boolean mIsSuccess;
		private String mNewDataUrl;
		
		public void setIsSuccess(boolean success){
			mIsSuccess = success;
		}
		
		public boolean isSuccess(){
			return mIsSuccess;
		}

		public void setDataVersion(String dataVersion) {
			mDataVersion = dataVersion;
		}
		
		public String getDataVersion(){
			return mDataVersion;
		}

		// expireTime is given in hours from now
		public void setExpireTime(int expireTime) {
			long currTime = System.currentTimeMillis();
			// The cast to long comes before the multiplications; in int arithmetic, any count
			// above 596 hours would overflow. For example, 24 gives now plus 86,400,000 ms.
			mExpireTime = currTime + (long) expireTime * 60 * 60 * 1000;
		}
		
		public long getExpireTime(){
			return mExpireTime;
		}

		public void setNewDataUrl(String newDataUrl) {
			mNewDataUrl = newDataUrl;
			
		}
		
		public String getNewDataUrl(){
			return mNewDataUrl;
		}
	}
}
