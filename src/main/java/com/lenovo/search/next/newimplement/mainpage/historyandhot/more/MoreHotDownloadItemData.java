/*
 * Data for a download card in the more view; it carries the URL and word and creates a
 * MoreHotDownloadItem.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;
import android.view.ViewGroup;

import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

public class MoreHotDownloadItemData extends UrlClickItemData {
    private static final String TYPE = "more_hot_download";

    public MoreHotDownloadItemData(ViewItemListener listener, String url, String word) {
        super(TYPE, listener, url, word);
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        return new MoreHotDownloadItem(context);
    }
}
