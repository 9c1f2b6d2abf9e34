/*
 * Wraps the SUS update client. init stores the application context and starts SUS, and
 * checkNewVersion compares the server's newest versionCode with the installed one and keeps the
 * newer version. The update dialogs then read it back through getNewVersion and start its download
 * through downloadNewVersion. init must run before a check, and a check must have found a newer
 * version before downloadNewVersion is called.
 */
package com.lenovo.search.next.newimplement.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.lenovo.lps.sus.SUS;

/**
 * Enum singleton that asks the update service for the newest version of this app. A version is
 * new only when its versionCode is higher than the installed one; it is kept here for
 * NewVersionDialog.
 */
public enum UpdateHelper {

    INSTANCE;

    public interface VersionCheckListener {
        void onNewVersionFound(boolean isNewVersion);

        void onError(String errorCode);
    }

    /**
     * Application context, so the enum, which lives as long as the process, holds no activity.
     */
    private Context mContext;
    private SUS.VersionInfo mNewVersion;

    public void init(Context context) {
        mContext = context.getApplicationContext();
        SUS.init(mContext);
    }

    /** The listener is called on the main thread. */
    public void checkNewVersion(final VersionCheckListener listener) {
        SUS.queryLatestVersion(new SUS.VersionListener() {
            @Override
            public void onVersion(SUS.VersionInfo info) {
                int installed;
                try {
                    // The installed versionCode of this very package; a failed lookup is reported
                    // through onError and leaves mNewVersion as it was.
                    installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    listener.onError(e.getMessage());
                    return;
                }
                // Installed 12 and server 13 gives true; equal codes, 12 and 12, give false, so
                // the same build is never offered again.
                boolean isNewVersion = info.versionCode > installed;
                // A check that finds nothing newer clears any version kept from an earlier check.
                mNewVersion = isNewVersion ? info : null;
                listener.onNewVersionFound(isNewVersion);
            }

            @Override
            public void onError(String errorCode) {
                listener.onError(errorCode);
            }
        });
    }

    SUS.VersionInfo getNewVersion() {
        return mNewVersion;
    }

    /** Starts the download of the new version's package. */
    void downloadNewVersion() {
        // Requires the last check to have found a newer version, since mNewVersion supplies both
        // the URL and the title.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mNewVersion.url));
        request.setTitle(mNewVersion.versionName);
        // DownloadManager runs the download in the system and returns its id, which is only logged
        // here.
        long id = ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Log.d("lenovo_search", "download " + mNewVersion.url + " id " + id);
    }
}
