/*
 * Data for one app suggestion row: it passes the launchable's intent to ActivityIntentItemData
 * under the app_suggest type, keeps the launchable for the view to read back, and inflates
 * item_app_suggest as its view.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.ActivityIntentItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

import vu.de.urpool.quickdroid.apps.AppLaunchable;

public class AppSuggestItemData extends ActivityIntentItemData {
    private static final String TYPE = "app_suggest";
    private final AppLaunchable mLaunchable;

    AppSuggestItemData(ViewItemListener listener, AppLaunchable launchable) {
        super(TYPE, listener, launchable.getIntent());
        mLaunchable = launchable;
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout params and the caller adds the
        // view; the cast requires the layout's root to be a ViewItem.
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.item_app_suggest, parent, false);
    }
    public AppLaunchable getLaunchable(){
        return mLaunchable;
    }
}
