/*
 * Runs a local search across every launcher. The constructor builds one Searcher per launcher and
 * registers a single shared LauncherObserver with each. search clears the old suggestions and
 * starts every searcher on the trimmed, lower-cased text, and results come back through
 * addSuggestions, which hands them to SuggestHome under the launcher's name.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.os.Handler;

import java.util.ArrayList;

import vu.de.urpool.quickdroid.Launcher;
import vu.de.urpool.quickdroid.Quickdroid;
import vu.de.urpool.quickdroid.Searcher;

public class LocalSearchHelper {
    private final Quickdroid mQuickdroid;
    private final SuggestHome mSuggestHome;
    private final ArrayList<Searcher> mSearchers;
    private final int mNumLaunchers;
    /**
     * Last trimmed query; LauncherObserver reads it to repeat the search after a data change.
     */
    String mSearchText = null;

    public LocalSearchHelper(Quickdroid quickdroid, SuggestHome suggestHome) {
        mQuickdroid = quickdroid;
        mSuggestHome = suggestHome;
        ArrayList launchers = mQuickdroid.getLaunchers();
        mNumLaunchers = launchers.size();
        LauncherObserver launchObserver = new LauncherObserver(this, new Handler());
        mSearchers = new ArrayList<Searcher>();
        for (int i=0; i<mNumLaunchers; ++i) {
            ((Launcher)launchers.get(i)).registerContentObserver(launchObserver);
            mSearchers.add(new Searcher((Launcher)launchers.get(i), this));
        }
    }

    public void addSuggestions(Launcher launcher, String key, int rendererId, ArrayList launchables) {
        mSuggestHome.addLocalSuggest(launcher.getName(), launchables);
    }


    public void onDone(Searcher searcher) {
    }

    public void search(String text) {
        // Clearing comes before the blank check, so a null or blank query still empties the
        // suggestions.
        mSuggestHome.clearSuggests();

        mSearchText = text;
        if (mSearchText == null || mSearchText.trim().length() <= 0) {
            return;
        }
        // The stored text is trimmed but keeps its case; only the copy sent to each searcher is
        // lower-cased.
        mSearchText = mSearchText.trim();
        mQuickdroid.setProgressBarIndeterminateVisibility(true);
        for (int i=0; i<mNumLaunchers; ++i) {
            mSearchers.get(i).search(mSearchText.toLowerCase());
        }
    }
}
