/*
 * View for one app suggestion. setData takes the AppLaunchable from its AppSuggestItemData and
 * shows its display name with the matched characters highlighted, plus its thumbnail, and it
 * remembers the name. A click reports that name under TYPE, runs the inherited intent handling and
 * tells the listener not to save the search word.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import com.lenovo.search.next.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lenovo.search.next.newimplement.ui.item.ActivityIntentItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.next.newimplement.utils.UploadData;

import vu.de.urpool.quickdroid.apps.AppLaunchable;

public class AppSuggestItem extends ActivityIntentItem {
    public static final String TYPE = "app_suggest";
    private String mAppName;
    public AppSuggestItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        AppSuggestItemData appSuggestItemData = (AppSuggestItemData) data;
        AppLaunchable appLaunchable = appSuggestItemData.getLaunchable();
        // Kept so performWithClick can report the name, since the click happens after binding.
        mAppName = appLaunchable.displayName;
        HighLightLauncherTextView appNameTextView = (HighLightLauncherTextView) findViewById(R.id.appname);
        appNameTextView.setTextAndHighIndexes(appLaunchable.displayName, appLaunchable.displayNameIndex);
        ImageView iconImageView = (ImageView) findViewById(R.id.icon);
        iconImageView.setImageDrawable(appLaunchable.getThumbnail());
    }

    @Override
    protected void performWithClick() {
        UploadData.Suggest.upClick(TYPE, mAppName, null);
        super.performWithClick();
        // The listener is optional; without one, only the report and the inherited click action
        // happen.
        if(mViewItemListener != null){
            mViewItemListener.onCall(ViewItemListener.NO_SAVE_SEARCH_WORD_MSG, null);
        }
    }
}
