/*
 * Data for a section title; unlike the other item data here it builds its view in code instead of
 * inflating a layout, and shares its type string with HistoryAndHotTitleItem.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.view.ViewGroup;

import com.lenovo.search.next.newimplement.ui.item.TitleViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;

public class HistoryAndHotTitleItemData extends TitleViewItemData {
    private static final String TYPE = HistoryAndHotTitleItem.TYPE;

    public HistoryAndHotTitleItemData(String title) {
        super(TYPE, title);
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        return new HistoryAndHotTitleItem(context);
    }
}
