/*
 * Data for a keyword card in the more view; it has only a word and creates a MoreHotKeywordItem.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;
import android.view.ViewGroup;

import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

public class MoreHotKeywordItemData extends UrlClickItemData {
    private static final String TYPE = "more_hot_keyword";

    public MoreHotKeywordItemData(ViewItemListener listener, String word) {
        // Keywords have no URL, so null is stored in the URL slot.
        super(TYPE, listener, null, word);
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        return new MoreHotKeywordItem(context);
    }
}
