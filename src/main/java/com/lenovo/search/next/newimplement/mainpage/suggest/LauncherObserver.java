/*
 * Content observer that reruns the helper's current search when a launcher's data changes; with no
 * non-empty search text it does nothing.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.database.ContentObserver;
import android.os.Handler;

class LauncherObserver extends ContentObserver {
    final LocalSearchHelper mHelper;

    public LauncherObserver(LocalSearchHelper helper, Handler handler) {
        super(handler);
        mHelper = helper;
    }


    @Override
    public void onChange(boolean selfChange) {
        if (mHelper.mSearchText != null && mHelper.mSearchText.length() > 0) {
           mHelper.search(mHelper.mSearchText);
        }
    }
}
