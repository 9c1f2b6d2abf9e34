/*
 * Contact row tied to a contact lookup Uri; getThumbnail asks ContactLauncher for its icon on
 * every call. The first constructor shows the name while keeping the label as given, and stores
 * the number and photo id. The second constructor sets only the label and the Uri.
 */
package vu.de.urpool.quickdroid.contacts;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import vu.de.urpool.quickdroid.Launchable;

/**
 * One phone number of a contact as a suggestion row. displayName is the contact's name,
 * phoneNumber the number without spaces; both carry their highlighted parts.
 */
public class ContactLaunchable extends Launchable {

    private final ContactLauncher mContactLauncher;
    private final Uri mLookupUri;

    /**
     * Photo id of the contact, -1 when it has none.
     */
    public long photo = -1L;
    public String phoneNumber;
    /**
     * Null until the first addPhoneNumberIndex call; as with displayNameIndex, entries are index
     * objects in call order.
     */
    public List phoneNumberIndex;

    public ContactLaunchable(ContactLauncher launcher, int id, String label, String name, String number,
            long photo, Uri lookupUri) {
        super(launcher, id, label);
        mContactLauncher = launcher;
        mLookupUri = lookupUri;
        // Replaces the label that the base constructor put in displayName, so displayName and
        // getLabel can differ.
        displayName = name;
        phoneNumber = number;
        this.photo = photo;
    }

    public ContactLaunchable(ContactLauncher launcher, int id, String name, int presenceStatus, Uri lookupUri) {
        // presenceStatus is unused, photo stays -1 and phoneNumber stays null.
        super(launcher, id, name);
        mContactLauncher = launcher;
        mLookupUri = lookupUri;
    }

    /**
     * Marks s, found at position in phoneNumber, for highlighting.
     */
    public void addPhoneNumberIndex(String s, int position) {
        if (phoneNumberIndex == null) {
            phoneNumberIndex = new ArrayList();
        }
        phoneNumberIndex.add(new index(s, position));
    }

    public Uri getLookupUri() {
        return mLookupUri;
    }

    @Override
    public Drawable getThumbnail() {
        return mContactLauncher.getThumbnail(this);
    }
}
