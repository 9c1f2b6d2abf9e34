/*
 * Base for expandable data backed by a raw list of launchables: it holds the list and listener,
 * and subclasses only choose which ViewItemData wraps the launchable at a position. add and clear
 * change the list passed in, so the caller sees those changes.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import com.lenovo.search.next.newimplement.ui.ExpendMixedData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

import java.util.ArrayList;

import vu.de.urpool.quickdroid.Launchable;

public abstract class LaunchableExpendMixedData implements ExpendMixedData {
    private final ArrayList mLaunchableList;
    private final ViewItemListener mListener;

    LaunchableExpendMixedData(ArrayList launchableList, ViewItemListener listener) {
        mLaunchableList = launchableList;
        mListener = listener;
    }

    @Override
    public int size() {
        return mLaunchableList.size();
    }

    Launchable getLaunchableAt(int position) {
        return (Launchable) mLaunchableList.get(position);
    }

    ViewItemListener getListener() {
        return mListener;
    }

    @Override
    public void add(Object data) {
        // Non-Launchable input fails this cast with ClassCastException.
        mLaunchableList.add((Launchable) data);
    }

    @Override
    public void clear() {
        mLaunchableList.clear();
    }

}
