/*
 * Row that clears the search history through HistoryHelper when clicked.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.util.AttributeSet;

import com.lenovo.search.next.newimplement.ui.item.ClickableItem;

public class clearHistoryItem extends ClickableItem {
    public static final String TYPE = "clear_history";

    public clearHistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    protected void performWithClick() {
        HistoryHelper.INSTANCE.clearHistory(getContext());
    }
}
