/*
 * Stacks a history section above a hot word section, handing each MixedLinearLayout to its
 * singleton helper, which fills it. updateData asks both helpers to refill their layouts.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lenovo.search.next.newimplement.ui.LinearLayoutWrapper;
import com.lenovo.search.next.newimplement.ui.MixedLinearLayout;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

@SuppressLint("ViewConstructor")
public class HistoryAndHotView extends LinearLayoutWrapper{
    private final MixedLinearLayout mHistoryLayout;
    private final MixedLinearLayout mHotLayout;

    public HistoryAndHotView(Context context, ViewItemListener listener) {
        super(context);
        mHistoryLayout = new MixedLinearLayout(context, this);
        mHotLayout = new MixedLinearLayout(context, this);
        // HistoryHelper.init loads the saved history and fills the layout, so the section already
        // has content when it is added.
        HistoryHelper.INSTANCE.init(mHistoryLayout, listener);
        HotwordHelper.INSTANCE.init(mHotLayout, listener);
        addContentView(mHistoryLayout);
        addContentView(mHotLayout);
    }

    public void updateData() {
        HistoryHelper.INSTANCE.updateData(mHistoryLayout);
        HotwordHelper.INSTANCE.updateListViewData(mHotLayout);
    }
}
