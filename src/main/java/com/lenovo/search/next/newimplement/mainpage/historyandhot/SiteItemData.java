/*
 * Data for a site row on the main list; it holds the URL and word and inflates the site-list
 * layout that SiteListItem renders.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

public class SiteItemData extends UrlClickItemData {
    /**
     * Same string as SiteListItem.TYPE, pairing this data with that view.
     */
    private static final String TYPE = "site_list";

    SiteItemData(ViewItemListener listener, String url, String word) {
        super(TYPE, listener, url, word);
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.item_site_list, parent, false);
    }
}
