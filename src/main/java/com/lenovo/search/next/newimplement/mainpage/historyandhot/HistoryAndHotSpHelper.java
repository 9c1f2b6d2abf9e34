/*
 * Stores search history and hot word data as JSON strings in one private preferences file, held by
 * a single enum instance. History is a JSON array of strings; hot words are a JSON array of
 * objects that UpdateDataTask writes straight into mPreferences, which updateData opens before
 * starting that task.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for saving/getting history or hot words data to/from sp
 */
enum HistoryAndHotSpHelper {
    INSTANCE;

    private static final String SP_NAME = "history_and_hot";
    private static final String HISTORY_KEY = "history";
    private static final String HOTWORD_KEY = "hotword";
    private static final String EXPIRE_TIME_KEY = "expire_time";

    /**
     * Opened by the first call that has a context; later contexts are ignored. Package-visible so
     * UpdateDataTask writes to the same file.
     */
    SharedPreferences mPreferences = null;

    private void initPreferences(Context context) {
        mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public LinkedList<String> getHistory(Context context) {
        final LinkedList<String> list = new LinkedList<>();
        if (mPreferences == null) {
            initPreferences(context);
        }
        JSONArray array;
        try {
            // With nothing stored, or after clearHistory wrote an empty string, parsing fails and
            // an empty list comes back.
            array = new JSONArray(mPreferences.getString(HISTORY_KEY, ""));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        } catch (JSONException e) {
            Log.e("lenovo_search", e.getMessage());
        }
        return list;
    }

    public void saveHistory(Context context, LinkedList<String> data) {
        if (mPreferences == null) {
            initPreferences(context);
        }
        // Array order follows the list, so the newest keyword stays first.
        JSONArray json = new JSONArray(data);
        mPreferences.edit().putString(HISTORY_KEY, json.toString()).apply();
    }

    public void clearHistory(Context context) {
        if (mPreferences == null) {
            initPreferences(context);
        }
        mPreferences.edit().putString(HISTORY_KEY, "").apply();
    }

    public ArrayList<JSONObject> getHotWords(Context context) {
        final ArrayList<JSONObject> list = new ArrayList<>();
        if (mPreferences == null) {
            initPreferences(context);
        }
        JSONArray array;
        try {
            array = new JSONArray(mPreferences.getString(HOTWORD_KEY, ""));
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for entries that are not objects, so the list can hold
                // nulls.
                list.add(array.optJSONObject(i));
            }
        } catch (JSONException e) {
            Log.e("lenovo_search", e.getMessage());
        }
        return list;
    }

    /**
     * update data if it is failed to update before, or the data is staled
     */
    public void updateData(Context context) {
        if (mPreferences == null) {
            initPreferences(context);
        }
        // A missing expiry reads as 0, so the first call always fetches; a failed or empty fetch
        // writes no expiry, so the next call tries again.
        if (mPreferences.getLong(EXPIRE_TIME_KEY, 0) < System.currentTimeMillis()) {
            new UpdateDataTask(HistoryAndHotSpHelper.this, context).execute();
        }
    }
}
