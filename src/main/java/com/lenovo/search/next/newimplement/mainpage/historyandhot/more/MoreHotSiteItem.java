/*
 * Site card in the more view; on click it reports a "page" click, opens the URL, then saves the
 * title to history.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;

import com.lenovo.search.next.newimplement.utils.UploadData;

public class MoreHotSiteItem extends MoreHotItem {
    public static final String TYPE = "more_hot_site";

    MoreHotSiteItem(Context context) {
        super(context, TYPE);
    }

    @Override
    protected void performWithClick() {
        UploadData.Hot.upClickInMore("page", this.mText, this.mUrl);
        openUrl();
        saveTitleToHistory();
    }
}
