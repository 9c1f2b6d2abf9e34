/*
 * Local-results section for apps, built with the TITLE constant; each new result list replaces the
 * section's data with a fresh AppExpendData made from that list and the listener.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lenovo.search.next.newimplement.ui.LinearWrapperListener;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
class AppSuggestView extends LocalSuggestView {
    private static final String TITLE = "本地";

    public AppSuggestView(Context context, LinearWrapperListener linearWrapperListener) {
        super(context, linearWrapperListener, AppSuggestView.TITLE);
    }

    public void updateDataWithNewLaunchables(ViewItemListener listener, ArrayList newAppList) {
        setAllDataAndUpdate(new AppExpendData(newAppList, listener));
    }

}
