/*
 * Fetches suggestion words for the typed text on background threads and adds them to the
 * suggestion view. Each fetch raises mRequest and tags its task with the new value. onPostExecute
 * shows words only if no later fetch has raised it since, so replies that arrive out of order
 * cannot overwrite newer ones. The request url and the reply format both come from
 * SuggestAndSearchSpHelper, and parseSuggestions reads only format 2.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lenovo.search.next.newimplement.utils.HttpUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Fetches the network suggestions of the query box text: GET suggest url + query, read as the
 * stored suggest type says, each word into the "网络" section. Only the reply to the latest
 * request is shown.
 */
public class NetSuggestHelper {

    private static final String TAG = "lenovo_search";
    private static final int SUGGEST_TYPE_BAIDU = 2;

    private final Context mContext;
    private final SuggestHome mSuggestHome;
    /**
     * Incremented in fetch and compared in onPostExecute, both of which run on the UI thread.
     */
    private int mRequest = 0;

    public NetSuggestHelper(Context context, SuggestHome suggestHome) {
        mContext = context;
        mSuggestHome = suggestHome;
    }

    /**
     * Called on the UI thread for each text change. A blank text fetches nothing but still makes
     * the replies on their way stale.
     */
    public void fetch(String text) {
        mRequest++;
        if (text == null || text.trim().length() == 0) {
            return;
        }
        // THREAD_POOL_EXECUTOR lets tasks overlap instead of queueing behind one another; the
        // mRequest check decides which reply is shown.
        new FetchTask(mRequest, text.trim()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Type 2 is the reply of the default suggest url:
     * window.baidu.sug({q:"..",p:false,s:["..",".."]}); Returns null for a reply it cannot read.
     */
    static ArrayList<String> parseSuggestions(String reply, int type) {
        if (reply == null || type != SUGGEST_TYPE_BAIDU) {
            Log.e(TAG, "suggest reply not read, type " + type);
            return null;
        }
        // Takes the text between the first '(' and the last ')', which for a reply shaped like
        // name({...}) is the JSON object. Missing or wrongly ordered parentheses give null.
        int start = reply.indexOf('(');
        int end = reply.lastIndexOf(')');
        if (start < 0 || end <= start) {
            return null;
        }
        try {
            // Only the s array is read. A missing s, or text that is not a JSON object, throws
            // JSONException and gives null.
            JSONArray words = new JSONObject(reply.substring(start + 1, end)).getJSONArray("s");
            ArrayList<String> result = new ArrayList<String>();
            for (int i = 0; i < words.length(); i++) {
                result.add(words.getString(i));
            }
            return result;
        } catch (JSONException e) {
            Log.e(TAG, "suggest reply parse fail " + e);
            return null;
        }
    }

    private class FetchTask extends AsyncTask<Void, Void, ArrayList<String>> {
        private final int mId;
        private final String mQuery;

        FetchTask(int id, String query) {
            mId = id;
            mQuery = query;
        }

        @Override
        protected ArrayList<String> doInBackground(Void... params) {
            try {
                // The trimmed query is encoded as UTF-8 form data and appended to the stored
                // suggest url, so "hello world" is sent as hello+world.
                String url = SuggestAndSearchSpHelper.INSTANCE.getSuggestUrl(mContext)
                        + URLEncoder.encode(mQuery, "UTF-8");
                // A null network reply goes to parseSuggestions, which logs it and returns null.
                return parseSuggestions(HttpUtils.getUrl(url),
                        SuggestAndSearchSpHelper.INSTANCE.getSuggestReturnType(mContext));
            } catch (UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this catch is not expected to
                // run.
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList<String> words) {
            // a reply for an older text than the box holds now is dropped
            if (mId != mRequest || words == null || words.isEmpty()) {
                return;
            }
            // Every word is added first, then a single notifyChange tells the view about the whole
            // batch.
            NetSuggestionsView view = mSuggestHome.getNetSuggestionsView();
            for (String word : words) {
                view.addSuggestKeyword(word);
            }
            view.notifyChange();
        }
    }
}
