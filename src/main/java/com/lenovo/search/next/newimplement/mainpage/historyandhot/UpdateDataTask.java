/*
 * Fetches hot word data from the server off the main thread, merges keywords, news and hotwords
 * into one ordered JSON array by the order strings in pageConfig, and stores it with an expiry
 * time in the helper's preferences. On the main thread, a positive item count is reported and
 * HotwordHelper is called. Failures are reported and leave stored data as it was.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lenovo.search.next.newimplement.utils.HttpUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UpdateDataTask extends AsyncTask<Void, Void, Integer> {
    /**
     * Its mPreferences must already be open; HistoryAndHotSpHelper.updateData opens it before
     * starting this task.
     */
    final HistoryAndHotSpHelper mHelper;
    final Context mContext;

    /**
     * Letters in the order strings that name a category; any other letter is skipped.
     */
    private static final char KEYWORD_CHAR = 'K';
    private static final char NEWS_CHAR = 'N';
    private static final char HOTWORD_CHAR = 'H';

    private static final String EXPIRE_TIME_JSON_KEY = "expired";
    private static final String KEYWORDS_JSON_KEY = "keywords";
    private static final String NEWS_JSON_KEY = "news";
    private static final String HOTWORD_JSON_KEY = "hotwords";

    private static final String PAGE_CONFIG_KEY = "pageConfig";
    private static final String MAIN_PAGE_ORDER_KEY = "mainpage";
    private static final String MORE_PAGE_1_ORDER_KEY = "more_1";

    // preference keys shared with HistoryAndHotSpHelper
    private static final String HOTWORD_KEY = "hotword";
    private static final String EXPIRE_TIME_KEY = "expire_time";

    /**
     * Read positions in each source, shared by the main and extend passes, so the extend pass
     * resumes where the main pass stopped; they make each instance single-use, as an AsyncTask
     * already is.
     */
    private int mHotwordIndex = 0;
    private int mKeywordIndex = 0;
    private int mNewsIndex = 0;

    public UpdateDataTask(HistoryAndHotSpHelper helper, Context context) {
        mHelper = helper;
        mContext = context;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        String result = HttpUtils.getUrl(ServerUtils.getHotWordsUrl(mContext));
        int number = 0;
        // A null body and a parse failure both return 0, so nothing is stored and onPostExecute
        // does nothing.
        if (result != null) {
            try {
                number = saveResultToSp(result);
            } catch (JSONException e) {
                UploadData.Hot.upUpdateFail("json parse fail" + e.toString());
                Log.e("lenovo_search", e.toString());
            }
        } else {
            UploadData.Hot.upUpdateFail("url get fail");
        }
        return number;
    }

    private int saveResultToSp(String result) throws JSONException {
        final JSONObject object = new JSONObject(result);
        // Any missing key or wrong type throws here, before anything is written.
        int hours = object.getInt(EXPIRE_TIME_JSON_KEY);
        JSONArray keywords = object.getJSONArray(KEYWORDS_JSON_KEY);
        JSONArray news = object.getJSONArray(NEWS_JSON_KEY);
        JSONArray hotwords = object.getJSONArray(HOTWORD_JSON_KEY);
        JSONObject pageConfig = object.getJSONObject(PAGE_CONFIG_KEY);
        JSONArray newArray =
                getReorderJsonArray(keywords, news, hotwords, pageConfig.getString(MAIN_PAGE_ORDER_KEY),
                        pageConfig.getString(MORE_PAGE_1_ORDER_KEY));
        int number = 0;

        // An empty result writes nothing, so the expiry stays old and the next updateData fetches
        // again.
        if (newArray.length() > 0) {
            //save data before get expired time, so if it failed at last step, it will request for new data next time
            mHelper.mPreferences.edit().putString(HOTWORD_KEY, newArray.toString()).apply();
            // Hours become milliseconds as a long; for example 2 hours adds 7,200,000 ms to now.
            mHelper.mPreferences.edit().putLong(EXPIRE_TIME_KEY, System.currentTimeMillis() + (hours * 60L * 60 * 1000))
                    .apply();
            number = newArray.length();
        }
        return number;
    }

    /**
     * Each mainOrder char takes the next item of its category. extendOrder is then repeated until
     * every source it names is used up; the items left in a source it does not name are dropped.
     * Example: main "HK", extend "HN", with 3 hotwords, 1 keyword and 1 news, gives H1 K1 H2 N1 H3.
     */
    private JSONArray getReorderJsonArray(JSONArray keywords, JSONArray news, JSONArray hotwords,
            CharSequence mainOrder, CharSequence extendOrder) throws JSONException {
        final JSONArray array = new JSONArray();
        for (int i = 0; i < mainOrder.length(); i++) {
            addItemByCategory(keywords, news, hotwords, array, mainOrder.charAt(i));
        }
        final String extend = extendOrder.toString();
        // The loop runs while any source named in extendOrder has items left; each full cycle
        // takes from such a source, so it ends. i wraps to 0 after the last letter.
        for (int i = 0; (mNewsIndex < news.length() && extend.indexOf(NEWS_CHAR) >= 0)
                || (mHotwordIndex < hotwords.length() && extend.indexOf(HOTWORD_CHAR) >= 0)
                || (mKeywordIndex < keywords.length() && extend.indexOf(KEYWORD_CHAR) >= 0);
                i = i == extendOrder.length() - 1 ? 0 : i + 1) {
            addItemByCategory(keywords, news, hotwords, array, extendOrder.charAt(i));
        }
        return array;
    }

    private void addItemByCategory(JSONArray keywords, JSONArray news, JSONArray hotwords, JSONArray array, char c)
            throws JSONException {
        switch (c) {
        case KEYWORD_CHAR:
            addKeywordIfExist(keywords, array);
            break;
        case NEWS_CHAR:
            addNewsIfExist(news, array);
            break;
        case HOTWORD_CHAR:
            addHotwordIfExist(hotwords, array);
            break;
        }
    }

    private void addNewsIfExist(JSONArray news, JSONArray array) throws JSONException {
        if (mNewsIndex < news.length()) {
            final JSONObject object = new JSONObject();
            object.put("type", "news");
            // get accepts any value type here, while hotwords use getString.
            object.put("word", news.get(mNewsIndex));
            array.put(object);
            mNewsIndex++;
        }
    }

    private void addKeywordIfExist(JSONArray keywords, JSONArray array) throws JSONException {
        if (mKeywordIndex < keywords.length()) {
            // Keyword entries are copied as they are, while news and hotwords are wrapped in new
            // objects with type and word.
            JSONObject object = keywords.getJSONObject(mKeywordIndex);
            if (!JSONObject.NULL.equals(object)) {
                array.put(object);
            }
            // The index moves on even when the entry is not added, so each position is read once.
            mKeywordIndex++;
        }
    }

    private void addHotwordIfExist(JSONArray hotwords, JSONArray array) throws JSONException {
        if (mHotwordIndex < hotwords.length()) {
            final JSONObject object = new JSONObject();
            object.put("type", "hotword");
            object.put("word", hotwords.getString(mHotwordIndex));
            array.put(object);
            mHotwordIndex++;
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        // Only a positive count leads to the success report and the HotwordHelper call.
        if (result > 0) {
            UploadData.Hot.upUpdateSuccess(result);
            HotwordHelper.INSTANCE.updateViewAfterDataUpdate(mContext);
        }
    }
}
