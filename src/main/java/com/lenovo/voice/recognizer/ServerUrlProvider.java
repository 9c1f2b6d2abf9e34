/*
 * Resolves the speech server base URL. It tries SERVER_ADDR_URI in the app's manifest meta-data,
 * then setting.server_add_url read through LasfSettings, then a built-in default, and logs the
 * result. Connect and ASR endpoints are that base plus a fixed path. buildAsrUrl instead turns a
 * given server string into an ASR URL on that server's host.
 */
package com.lenovo.voice.recognizer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.lenovo.voice.LasfSettings;

import java.net.MalformedURLException;
import java.net.URL;

public class ServerUrlProvider {

    public static String sdkName = "lenovo.rt.urc.sdk";

    public static String getServerUrl(Context context) {
        String url=null;
        // url starts as null, so the meta-data lookup always runs first.
        if(url==null) {
            // load from meta data
            url = getMetaDataServerUrl(context);
        }

        if (url == null) {
            // load from setting
            url = getSettingsServerUrl(context);
        }

        if (url == null) {
            // load internal
            url = "http://asr.example";
        }


        Log.d("LasfConstant", "use server url:" + url);
        return url;
    }

    private static String getSettingsServerUrl(Context context) {
        return LasfSettings.getString("setting.server_add_url", null);
    }

    /**
     * Any failure, such as a missing package, is printed and treated as no value, so resolution
     * moves on to the settings file.
     */
    private static String getMetaDataServerUrl(Context context) {
        String result = null;
        try {
            String pkgname = context.getPackageName();
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(pkgname, PackageManager.GET_META_DATA);
            if (appInfo != null) {
                if (appInfo.metaData != null) {
                    result = appInfo.metaData.getString("SERVER_ADDR_URI");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getConnectUrl(Context context) {
        // Plain concatenation, so a base ending in / gives a double slash before lasf.
        return getServerUrl(context) + "/lasf/connect";
    }

    public static String getAsrUrl(Context context) {
        return getServerUrl(context) + "/lasf/asr";
    }

    public static String buildAsrUrl(Context context, String server) {
        String url=server;
        if (!url.startsWith("http://")) {
            url = "http://" + url;
        }
        try {
            URL u = new URL(url);
            url="http://" + u.getHost() + "/lasf/asr";
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }
}
