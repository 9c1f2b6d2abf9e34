/*
 * Data for one hot word: its text, a rank position for the badge and no URL; it inflates the hot
 * word row.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

/**
 * Item for displaying hot words
 */
public class HotItemData extends UrlClickItemData {

    private static final String TYPE = HotItem.TYPE;
    /**
     * Rank read by HotItem; only 1 to 8 get a badge image.
     */
    private final int pos; 

    /**
     * Package-private, so hot word entries are built only inside this package.
     */
    HotItemData(ViewItemListener listener, String text,int pos) {
        super(TYPE, listener, null, text);
        this.pos = pos;
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.hot_item_layout, parent, false);
    }

	public int getPos() {
		return pos;
	}
}
