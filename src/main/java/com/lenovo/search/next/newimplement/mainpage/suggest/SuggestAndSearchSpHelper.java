/*
 * Process-wide holder of the search and suggestion settings kept in the private
 * "suggest_and_search" preferences file. Each getter falls back to a built-in default until
 * UpdateDataTask has stored server values. The SharedPreferences handle is opened lazily by
 * whichever call comes first, and the task writes through that same handle.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;
import android.content.SharedPreferences;

public enum SuggestAndSearchSpHelper {

    INSTANCE;

    private static final String SP_NAME = "suggest_and_search";

    /**
     * Package-visible because UpdateDataTask edits it directly, using literal keys that must match
     * the constants below. It stays null until the first call with a Context.
     */
    SharedPreferences mPreferences = null;

    private static final String HOTWORD_KEY = "search";
    private static final String SUGGEST_TYPE_KEY = "suggesttype";
    private static final String SEARCH_PRE_KEY = "searchpre";
    private static final String SEARCH_AFTER_KEY = "searchafter";
    private static final String SEARCH_SUGGEST_KEY = "searchsuggest";

    private static final String DEF_SEARCH_PRE_VALUE =
            "http://m.baidu.com/s?from=1011384r&word=";
    private static final String DEF_SEARCH_AFTER_VALUE = "";
    private static final String DEF_SEARCH_SUGGEST_VALUE = "http://suggestion.baidu.com/su?wd=";
    private static final int SUGGEST_TYPE_BAIDU = 2;

    private SuggestAndSearchSpHelper() {

    }

    private void initPreferences(Context context) {
        mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public int getSuggestReturnType(Context context) {
        if (mPreferences == null) {
            initPreferences(context);
        }
        return mPreferences.getInt(SUGGEST_TYPE_KEY, SUGGEST_TYPE_BAIDU);
    }

    public String getSearchUrl(Context context, String query) {
        // Plain concatenation with the query inserted as given: prefix "P", query "abc" and an
        // empty suffix give "Pabc".
        return getSearchPreString(context) + query + getSearchAfterString(context);
    }

    public String getSearchPreString(Context context) {
        if (mPreferences == null) {
            initPreferences(context);
        }
        return mPreferences.getString(SEARCH_PRE_KEY, DEF_SEARCH_PRE_VALUE);
    }

    public String getSearchAfterString(Context context) {
        if (mPreferences == null) {
            initPreferences(context);
        }
        return mPreferences.getString(SEARCH_AFTER_KEY, DEF_SEARCH_AFTER_VALUE);
    }

    public String getSuggestUrl(Context context) {
        if (mPreferences == null) {
            initPreferences(context);
        }
        return mPreferences.getString(SEARCH_SUGGEST_KEY, DEF_SEARCH_SUGGEST_VALUE);
    }

    public void updateData(Context context) {
        // The handle is opened before the task starts, so the background writes never see null.
        if (mPreferences == null) {
            initPreferences(context);
        }
        new UpdateDataTask(this, context).execute();
    }
}
