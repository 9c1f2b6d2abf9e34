/*
 * Suggestion screen built from three sections: apps, contacts and network keywords. Local results
 * arrive through addLocalSuggest, keyed by launcher name, and are routed to the app or contact
 * section. Network keywords are added by callers through getNetSuggestionsView. The listener
 * passed in is shared by the items of all three sections.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lenovo.search.next.newimplement.ui.LinearLayoutWrapper;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.next.ui.QueryTextView;

import java.util.ArrayList;

import vu.de.urpool.quickdroid.Launchable;
import vu.de.urpool.quickdroid.Quickdroid;

@SuppressLint("ViewConstructor")
public class SuggestHome extends LinearLayoutWrapper {

    private final ContactSuggestView mContactSuggestView;
    private final AppSuggestView mAppSuggestView;
    private final NetSuggestionsView mNetSuggestionsView;
    private final Quickdroid mQuickdroid;
    private final ViewItemListener mCallBackListener;

    public SuggestHome(Context context, ViewItemListener listener, QueryTextView textView) {
        super(context);
        mCallBackListener = listener;
        mQuickdroid = new Quickdroid(context, this, textView);
        mAppSuggestView = new AppSuggestView(context, this);
        this.addContentView(mAppSuggestView);
        mContactSuggestView = new ContactSuggestView(context, this);
        this.addContentView(mContactSuggestView);
        mNetSuggestionsView = new NetSuggestionsView(getContext(), this, mCallBackListener);
        this.addContentView(mNetSuggestionsView);
    }

    public NetSuggestionsView getNetSuggestionsView() {
        return mNetSuggestionsView;
    }

    /**
     * Each clearData is followed by notifyChange so that the section redraws empty.
     */
    public void clearSuggests() {
        mAppSuggestView.clearData();
        mAppSuggestView.notifyChange();
        mContactSuggestView.clearData();
        mContactSuggestView.notifyChange();
        mNetSuggestionsView.clearData();
        mNetSuggestionsView.notifyChange();
    }

    public void addLocalSuggest(String launcherName, ArrayList<Launchable> launchables) {
        // Names must match exactly; results from any other launcher are ignored. The shared
        // listener is passed along for the items each section builds.
        if ("AppLauncher".equals(launcherName)) {
            mAppSuggestView.updateDataWithNewLaunchables(mCallBackListener, launchables);
        }
        else if ("ContactLauncher".equals(launcherName)) {
            mContactSuggestView.updateDataWithNewLaunchables(mCallBackListener, launchables);
        }
    }

}
