/*
 * Keyword card in the more view; on click it reports a "search" click and starts a search for the
 * word.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;

import com.lenovo.search.next.newimplement.utils.UploadData;

public class MoreHotKeywordItem extends MoreHotItem {
    public static final String TYPE = "more_hot_keyword";

    MoreHotKeywordItem(Context context) {
        super(context, TYPE);
    }

    @Override
    protected void performWithClick() {
        // mUrl is null here because MoreHotKeywordItemData gives no URL.
        UploadData.Hot.upClickInMore("search", this.mText, this.mUrl);
        startSearch();
    }
}
