/*
 * Data for one merged contact row: it passes the contact's lookup-URI view intent to
 * ActivityIntentItemData under the contact_suggest type, keeps the ContactDisplayData for the
 * view, and inflates item_contact_suggest.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.ActivityIntentItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

public class ContactSuggestItemData extends ActivityIntentItemData {
    private static final String TYPE = "contact_suggest";
    private final ContactDisplayData mDisplayData;

    ContactSuggestItemData(ViewItemListener listener, ContactDisplayData displayData) {
        super(TYPE, listener, displayData.getIntent());
        mDisplayData = displayData;
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        // attachToRoot false leaves adding the view to the caller; the layout's root must be a
        // ViewItem for this cast.
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.item_contact_suggest, parent, false);
    }

    public ContactDisplayData getDisplayData() {
        return mDisplayData;
    }
}
