/*
 * Groups several search entries for one contact. The name, lookup URI and launchable come from the
 * first entry, and each later entry adds only its phone number with highlight positions. getIntent
 * opens the contact through the first entry's lookup URI.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Intent;

import java.util.ArrayList;

import vu.de.urpool.quickdroid.contacts.ContactLaunchable;

class ContactDisplayData {
    private final ContactLaunchable mInitLaunchable;
    private final HighLightData mName;
    private final ArrayList<HighLightData> mNumbers;

    ContactDisplayData(ContactLaunchable initLaunchable) {
        mInitLaunchable = initLaunchable;
        mName = new HighLightData(initLaunchable.displayName, initLaunchable.displayNameIndex);
        mNumbers = new ArrayList<HighLightData>();
        mNumbers.add(new HighLightData(initLaunchable.phoneNumber, initLaunchable.phoneNumberIndex));
    }

    /**
     * The later entry's name and thumbnail are ignored; only its number is appended, in call
     * order.
     */
    void addNewLaunchable(ContactLaunchable launchable) {
        mNumbers.add(new HighLightData(launchable.phoneNumber, launchable.phoneNumberIndex));
    }

    ContactLaunchable getInitLaunchable() {
        return mInitLaunchable;
    }

    public Intent getIntent() {
        return new Intent(Intent.ACTION_VIEW, mInitLaunchable.getLookupUri());
    }
    public HighLightData getNameHighLight() {
        return mName;
    }

    public ArrayList<HighLightData> getNumbers() {
        return mNumbers;
    }
}
