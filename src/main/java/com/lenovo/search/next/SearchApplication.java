/*
 * Runs once per process, before any activity. It stores the application in AppContextHolder and
 * then initialises UploadData, so both are ready before PreSearchActivity starts reporting.
 */
package com.lenovo.search.next;

import android.app.Application;

import com.lenovo.search.next.newimplement.utils.UploadData;
import com.lenovo.voice.AppContextHolder;

public class SearchApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance().setApplication(this);
        UploadData.init(this);
    }
}
