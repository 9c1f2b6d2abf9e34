/*
 * Background refresh of the search settings. It downloads a JSON document from the server's search
 * URL and writes the search prefix, suffix and suggestion URL into the preferences held by
 * SuggestAndSearchSpHelper. Fetch and parse failures are reported through
 * UploadData.Hot.upUpdateFail. Values written before a parse error stay saved.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lenovo.search.next.newimplement.utils.HttpUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

class UpdateDataTask extends AsyncTask<Void, Void, Integer> {

    final SuggestAndSearchSpHelper helper;

    final Context mContext;

    public UpdateDataTask(SuggestAndSearchSpHelper helper, Context context) {
        this.helper = helper;
        this.mContext = context;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        String searchUrl = HttpUtils.getUrl(ServerUtils.getSearchUrl());
        int result = 0;
        // A null from getUrl is treated as a failed download.
        if (searchUrl != null) {
            try {
                result = saveResultToSp(searchUrl);
            } catch (JSONException e) {
                UploadData.Hot.upUpdateFail("json parse fail" + e.toString());
                Log.e("lenovo_search", e.toString());
            }
        } else {
            UploadData.Hot.upUpdateFail("url get fail");
        }
        return result;
    }

    private static final String SUGGESTION_KEY = "suggestion";
    private static final String CONDITION_KEY = "conduction";
    private static final String SUCCESS_KEY = "success";

    private int saveResultToSp(String jsonStr) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);

        // getString throws JSONException when a key is missing, and doInBackground catches it, so
        // a missing "success" ends the update with nothing written. A value that does not start
        // with "true" also writes nothing.
        final String successStr = jsonObject.getString(SUCCESS_KEY);
        if (successStr == null || !successStr.startsWith("true")) {
            return 0;
        }

        // "conduction" holds the search url prefix and an optional suffix
        final String conditionStr = jsonObject.getString(CONDITION_KEY);
        if (conditionStr != null) {
            // Pattern.quote is needed because split takes a regex, where $ is an anchor. "A_$B"
            // gives prefix A and suffix B. "A" gives prefix A and, through the reset below, an
            // empty suffix.
            final String[] conStrings = conditionStr.split(Pattern.quote("_$"));
            helper.mPreferences.edit().putString("searchafter", "").apply();
            if (conStrings.length >= 1) {
                String value = conStrings[0];
                helper.mPreferences.edit().putString("searchpre", value).apply();
            }
            if (conStrings.length >= 2) {
                String value = conStrings[1];
                helper.mPreferences.edit().putString("searchafter", value).apply();
            }
        }

        // This key is read only after the prefix is saved, so a missing "suggestion" keeps the new
        // prefix but leaves the suggestion URL unchanged.
        final String suggest = jsonObject.getString(SUGGESTION_KEY);
        if (suggest != null) {
            helper.mPreferences.edit().putString("searchsuggest", suggest).apply();
        }

        return 0;
    }

    @Override
    protected void onPostExecute(Integer integer) {

    }
}
