// Stand-in for the software-update SDK (com.lenovo.lps.sus.SUS): no billing or licence check, it
// only answers the newest version data of the calling package, read from the update server at
// <SERVER_ADDR_URI>/update/latest (a JSON object keyed by package name).
package com.lenovo.lps.sus;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SUS {

    private static final String TAG = "lenovo_search";
    private static final String LATEST_PATH = "/update/latest";

    /** The newest version the update server offers. */
    public static class VersionInfo {
        public int versionCode;
        public String versionName;
        public long size;
        public String description;
        public String url;
    }

    public interface VersionListener {
        void onVersion(VersionInfo info);

        void onError(String errorCode);
    }

    private static Context sContext;
    private static ExecutorService sExecutor;
    private static Handler sMainHandler;

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        if (sExecutor == null) {
            sExecutor = Executors.newSingleThreadExecutor();
        }
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    /** Asks the server for the newest version; the listener is called on the main thread. */
    public static synchronized void queryLatestVersion(final VersionListener listener) {
        if (sExecutor == null) {
            listener.onError("not_initialized");
            return;
        }
        final Context context = sContext;
        final Handler handler = sMainHandler;
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                VersionInfo info = null;
                String error;
                try {
                    String body = get(getServerUrl(context) + LATEST_PATH);
                    JSONObject latest = new JSONObject(body).optJSONObject(context.getPackageName());
                    if (latest == null) {
                        error = "no_version";
                    } else {
                        info = new VersionInfo();
                        info.versionCode = latest.getInt("versionCode");
                        info.versionName = latest.getString("versionName");
                        info.size = latest.optLong("size");
                        info.description = latest.optString("description");
                        info.url = latest.getString("url");
                        error = null;
                    }
                } catch (Exception e) {
                    Log.w(TAG, "update query failed", e);
                    error = e.getClass().getSimpleName() + ": " + e.getMessage();
                }
                final VersionInfo result = info;
                final String errorCode = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            listener.onVersion(result);
                        } else {
                            listener.onError(errorCode);
                        }
                    }
                });
            }
        });
    }

    /** Releases the worker thread and the context. */
    public static synchronized void finish() {
        if (sExecutor != null) {
            sExecutor.shutdownNow();
        }
        sExecutor = null;
        sMainHandler = null;
        sContext = null;
    }

    private static String getServerUrl(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo appInfo = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return appInfo.metaData.getString("SERVER_ADDR_URI");
    }

    private static String get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
