/*
 * Wires typing to suggestions. The constructor builds the app, contact and message launchers and
 * prepares each one's data. It then creates the local and network helpers and hooks the query box,
 * so every finished edit sends the whole current text to both. A launcher whose init throws is
 * logged but stays in the list, so later searches still reach it. getLaunchers returns the list
 * itself, not a copy.
 */
package vu.de.urpool.quickdroid;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.lenovo.search.next.newimplement.mainpage.suggest.LocalSearchHelper;
import com.lenovo.search.next.newimplement.mainpage.suggest.NetSuggestHelper;
import com.lenovo.search.next.newimplement.mainpage.suggest.SuggestHome;
import com.lenovo.search.next.ui.QueryTextView;

import java.util.ArrayList;

import vu.de.urpool.quickdroid.apps.AppLauncher;
import vu.de.urpool.quickdroid.contacts.ContactLauncher;
import vu.de.urpool.quickdroid.mms.MmsLauncher;

/**
 * Suggestions while typing: creates the launchers (apps, contacts, messages) and, on each text
 * change of the query box, runs the local search and fetches the network suggestions.
 */
public class Quickdroid {

    private static final String TAG = "lenovo_search";

    /**
     * Holds the Launcher objects in creation order: apps, contacts, then messages.
     */
    private final ArrayList mLaunchers = new ArrayList();
    private final LocalSearchHelper mLocalSearchHelper;
    private final NetSuggestHelper mNetSuggestHelper;

    public Quickdroid(Context context, SuggestHome suggestHome, QueryTextView textView) {
        mLaunchers.add(new AppLauncher(context));
        mLaunchers.add(new ContactLauncher(context));
        mLaunchers.add(new MmsLauncher(context));
        for (Object launcher : mLaunchers) {
            // Catching per launcher keeps one failing source from stopping the other launchers'
            // init.
            try {
                ((Launcher) launcher).initLocal();
            } catch (RuntimeException e) {
                // e.g. no SMS provider on this device: the query gives no cursor
                Log.e(TAG, ((Launcher) launcher).getName() + " init failed: " + e);
            }
        }
        // The helpers and the listener come after init, so no search started by this listener
        // reaches a launcher before its initLocal has run.
        mLocalSearchHelper = new LocalSearchHelper(this, suggestHome);
        mNetSuggestHelper = new NetSuggestHelper(context, suggestHome);
        // SuggestHome builds its views after this constructor, so nothing is searched here.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including one that empties the box, so an empty string is
                // searched too. There is no delay, so each keystroke starts both lookups.
                String text = s.toString();
                mLocalSearchHelper.search(text);
                mNetSuggestHelper.fetch(text);
            }
        });
    }

    public ArrayList getLaunchers() {
        return mLaunchers;
    }

    /**
     * The suggestions page shows no progress bar; results simply appear as they arrive.
     */
    public void setProgressBarIndeterminateVisibility(boolean visible) {
    }
}
