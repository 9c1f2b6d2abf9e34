/*
 * Data for the "more" button row; it passes its listener to the base class and creates a
 * MoreHotButtonItem in code.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;
import android.view.ViewGroup;

import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

public class MoreHotButtonItemData extends ViewItemData {
    private static final String TYPE = "more_hot";

    public MoreHotButtonItemData(ViewItemListener listener) {
        super(TYPE, listener);
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        return new MoreHotButtonItem(context);
    }
}
