/*
 * Data for the clear-history row; it inflates the layout that holds clearHistoryItem.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;

public class clearHistoryItemData extends ViewItemData {
    private static final String TYPE = "clear_history";

    /**
     * Package-private, so only code in this package creates the row.
     */
    clearHistoryItemData() {
        super(TYPE);
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.item_list_clear_history, parent, false);
    }
}
