/*
 * Local-results section for contacts, built with the TITLE constant; each new result list is
 * regrouped into a fresh ContactExpendData, which merges entries per contact, and replaces the
 * section's data.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lenovo.search.next.newimplement.ui.LinearWrapperListener;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
class ContactSuggestView extends LocalSuggestView {
    private static final String TITLE = "联系人";

    public ContactSuggestView(Context context, LinearWrapperListener linearWrapperListener) {
        super(context, linearWrapperListener, ContactSuggestView.TITLE);
    }

    public void updateDataWithNewLaunchables(ViewItemListener listener, ArrayList newContactList) {
        setAllDataAndUpdate(new ContactExpendData(newContactList, listener));
    }
}
