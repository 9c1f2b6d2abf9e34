/*
 * Expandable data source for app suggestions: the launchable list and listener live in
 * LaunchableExpendMixedData, and each position is wrapped on demand into a new AppSuggestItemData.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

import java.util.ArrayList;

import vu.de.urpool.quickdroid.apps.AppLaunchable;

public class AppExpendData extends LaunchableExpendMixedData {
    AppExpendData(ArrayList initLaunchableList, ViewItemListener listener) {
        super(initLaunchableList, listener);
    }

    @Override
    public ViewItemData getViewItemDataAt(int position) {
        return new AppSuggestItemData(getListener(), (AppLaunchable) getLaunchableAt(position));
    }

}
