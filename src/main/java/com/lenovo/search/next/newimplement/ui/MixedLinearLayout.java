/*
 * Vertical card that holds a list of ViewItemData and turns it into child views. Callers add or
 * clear data, then call notifyChange. notifyChange rebuilds every child from the list and hides
 * the layout when nothing is left.
 */
package com.lenovo.search.next.newimplement.ui;

import com.lenovo.search.next.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;

import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.SdkUtils;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class MixedLinearLayout extends LinearLayout {

    /**
     * Holds no nulls, since addData skips them.
     */
    protected final ArrayList<ViewItemData> mItemDataList = new ArrayList<ViewItemData>();
    protected LinearWrapperListener mLinearWrapperListener;

    public MixedLinearLayout(Context context, LinearWrapperListener listener) {
        super(context);
        init(context, listener);
    }

    private void init(Context context, LinearWrapperListener linearWrapperListener) {

        mLinearWrapperListener = linearWrapperListener;
        SdkUtils.setViewBackGr(this, context.getResources().getDrawable(R.drawable.selector_mixed_background));
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Called while constructing, before any subclass field is set. With the list still empty,
        // the layout ends up GONE.
        notifyChange();
    }

    /**
     * Creates a fresh view for every item on each call; existing views are never reused.
     */
    private void updateViewAfterDataChange() {

        removeAllViews();

        for (ViewItemData data: mItemDataList) {
            addView(data.createItemAndSetData(getContext(), this));
        }
    }

    /**
     * Clears only the data; the views stay until the next notifyChange.
     */
    public void clearData() {
        mItemDataList.clear();
    }

    public void addData(ViewItemData data) {
        if (data != null) {
            mItemDataList.add(data);
        }
    }

    public boolean isEmpty() {
        return mItemDataList.isEmpty();
    }

    public void notifyChange() {
        updateViewAfterDataChange();

        if (getChildCount() != 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
