/*
 * Data for one history keyword; it inflates the history row, whose root must be a ViewItem, and
 * keeps the keyword for HistoryItem to show.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

/**
 * Items for displaying history data, it manages a keyword only
 */
public class HistoryItemData extends ViewItemData {
    /**
     * Same type string as HistoryItem, so the data and its view agree on type.
     */
    private static final String TYPE = HistoryItem.TYPE;
    private final String mKeyword;

    public HistoryItemData(ViewItemListener listener, String keyword) {
        super(TYPE, listener);
        mKeyword = keyword;
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.history_item_layout, parent, false);
    }

    public String getKeyword() {
        return mKeyword;
    }
}
