/*
 * Data for a download entry: it holds a URL and text and inflates the row that DownloadListItem
 * fills.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

public class DownloadListItemData extends UrlClickItemData {
    private static final String TYPE = "download_list";

    /**
     * Package-private, so only classes in this package create download entries.
     */
    DownloadListItemData(ViewItemListener listener, String url, String text) {
        super(TYPE, listener, url, text);
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        // The layout's root must be a ViewItem or the cast fails; false leaves attaching to the
        // caller.
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.download_list_layout, parent, false);
    }
}
