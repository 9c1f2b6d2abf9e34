/*
 * Expandable data source for contact suggestions that merges search entries by contact. Entries
 * that share a lookup URI collapse into one ContactDisplayData, and each position builds a new
 * ContactSuggestItemData from it. size therefore counts merged contacts, not raw entries.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.net.Uri;

import com.lenovo.search.next.newimplement.ui.ExpendMixedData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import vu.de.urpool.quickdroid.contacts.ContactLaunchable;

public class ContactExpendData implements ExpendMixedData {
    private final ViewItemListener mListener;
    private final ArrayList<ContactDisplayData> mDisplayDataList;

    ContactExpendData(ArrayList initLaunchableList, ViewItemListener listener) {
        mListener = listener;
        // LinkedHashMap keeps contacts in order of first appearance; e.g. entries A1, B, A2 give
        // rows A (numbers from A1 then A2) and B.
        LinkedHashMap<Uri, ContactDisplayData> displayDataMap = new LinkedHashMap<Uri, ContactDisplayData>();
        for (Object o : initLaunchableList) {
            // Every entry must be a ContactLaunchable, or the cast throws ClassCastException.
            ContactLaunchable launchable = (ContactLaunchable) o;
            Uri lookupUri = launchable.getLookupUri();
            if (displayDataMap.containsKey(lookupUri)) {
                displayDataMap.get(lookupUri).addNewLaunchable(launchable);
            } else {
                displayDataMap.put(lookupUri, new ContactDisplayData(launchable));
            }
        }
        // The merged list is built once here; later changes to the incoming list do not reach it.
        mDisplayDataList = new ArrayList<ContactDisplayData>(displayDataMap.values());
    }

    @Override
    public int size() {
        return mDisplayDataList.size();
    }

    @Override
    public ViewItemData getViewItemDataAt(int position) {
        return new ContactSuggestItemData(mListener, mDisplayDataList.get(position));
    }

    @Override
    public void add(Object data) {
        // ignore
    }

    @Override
    public void clear() {
        mDisplayDataList.clear();
    }
}
