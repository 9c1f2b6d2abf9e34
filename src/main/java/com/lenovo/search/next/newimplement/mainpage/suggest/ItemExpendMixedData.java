/*
 * ExpendMixedData over a ready-made list of ViewItemData that returns stored entries as they are.
 * add and clear act on the list object passed in, so the caller's list changes too.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import com.lenovo.search.next.newimplement.ui.ExpendMixedData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;

import java.util.ArrayList;

public class ItemExpendMixedData implements ExpendMixedData {
    private final ArrayList<ViewItemData> mViewItemDataList;

    ItemExpendMixedData(ArrayList<ViewItemData> viewItemDataList) {
        mViewItemDataList = viewItemDataList;
    }

    @Override
    public int size() {
        return mViewItemDataList.size();
    }

    @Override
    public ViewItemData getViewItemDataAt(int position) {
        return mViewItemDataList.get(position);
    }

    @Override
    public void add(Object data) {
        // Anything that is not a ViewItemData makes this cast throw ClassCastException.
        mViewItemDataList.add((ViewItemData) data);
    }

    @Override
    public void clear() {
        mViewItemDataList.clear();
    }
}
