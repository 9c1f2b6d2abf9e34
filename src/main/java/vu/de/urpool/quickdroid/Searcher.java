/*
 * Runs one launcher's query in an AsyncTask. search records the text as the latest wanted and
 * starts a task; the task calls getSuggestions off the UI thread, and onPostExecute hands the list
 * to the helper. Only a result whose text equals the latest one is delivered.
 */
package vu.de.urpool.quickdroid;

import android.os.AsyncTask;
import android.util.Log;

import com.lenovo.search.next.newimplement.mainpage.suggest.LocalSearchHelper;

import java.util.ArrayList;

/**
 * Runs one launcher's search off the UI thread and hands the result to the LocalSearchHelper on
 * the UI thread. A result for an older text than the last one asked for is dropped.
 */
public class Searcher {

    private static final String TAG = "lenovo_search";
    /**
     * Upper bound passed as the limit to getSuggestions for every query.
     */
    private static final int MAX_SUGGESTIONS = 50;

    private final Launcher mLauncher;
    private final LocalSearchHelper mHelper;
    private String mSearchText;

    public Searcher(Launcher launcher, LocalSearchHelper helper) {
        mLauncher = launcher;
        mHelper = helper;
    }

    public void search(String searchText) {
        // Written before the task starts, so a task still running for an older text sees the new
        // value when it finishes.
        mSearchText = searchText;
        new SearchTask(searchText).execute();
    }

    private class SearchTask extends AsyncTask<Void, Void, ArrayList> {
        private final String mText;

        SearchTask(String text) {
            mText = text;
        }

        @Override
        protected ArrayList doInBackground(Void... params) {
            try {
                return mLauncher.getSuggestions(mText, 0, 0, MAX_SUGGESTIONS);
            } catch (RuntimeException e) {
                // e.g. no SMS provider on this device: the query gives no cursor
                Log.e(TAG, mLauncher.getName() + " search failed: " + e);
                // Returning an empty list means the helper still gets addSuggestions and onDone
                // for this text.
                return new ArrayList();
            }
        }

        @Override
        protected void onPostExecute(ArrayList result) {
            // Example: the user types "a" then "ab"; if the "a" task ends last, its result and its
            // onDone are dropped. Searching the same text twice delivers both results.
            if (!mText.equals(mSearchText)) {
                return;
            }
            mHelper.addSuggestions(mLauncher, mText, 0, result);
            mHelper.onDone(Searcher.this);
        }
    }
}
