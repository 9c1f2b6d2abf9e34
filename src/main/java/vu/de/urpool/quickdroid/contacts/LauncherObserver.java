package vu.de.urpool.quickdroid.contacts;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Observer for the phone numbers of the android contacts database;
 * marks the contact list of the helper for reloading
 */
class LauncherObserver extends ContentObserver {
    final ContactsHelper helper;

    /**
     * Runs onChange on the handler's thread; ContactsHelper passes the main looper.
     */
    public LauncherObserver(ContactsHelper helper, Handler handler) {
        super(handler);
        this.helper = helper;
    }

    /**
     * Only clears the flag; the list is reloaded on the next ContactsHelper.getInstance call.
     */
    @Override
    public void onChange(boolean selfChange) {
        helper.debug("onChange:" + selfChange);
        ContactsHelper.mIsInit = false;
    }

}
