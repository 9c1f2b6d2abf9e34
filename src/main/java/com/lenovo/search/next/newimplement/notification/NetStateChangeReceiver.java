/*
 * Refreshes the news notification when a connectivity broadcast arrives while mobile or Wi-Fi is
 * connected. onReceive starts an UpdateNotificationTask, which calls back into this receiver on a
 * background thread. The task compares the server MD5 with the one stored in the "Notication"
 * preferences and downloads the news JSON and image only when they differ. It then stores the new
 * MD5. The fields carry the results to the task's main-thread step.
 */
package com.lenovo.search.next.newimplement.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.search.next.newimplement.utils.HttpUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class NetStateChangeReceiver extends BroadcastReceiver {
    /**
     * Filled during the task's background work and read in its onPostExecute; they are shared only
     * with the task created in updateNotification.
     */
    String mNewsJsonString;
    JSONObject mNewsJsonObject;
    Bitmap newsBitmap;
    String mServerMd5;

    @Override
    public void onReceive(Context context, Intent intent) {

        //获得ConnectivityManager对象
        ConnectivityManager connectMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取移动网络和WIFI连接的信息
        NetworkInfo netWorkInfo_2G3G = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo netWorkInfo_Wifi = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either network type counts, and a null NetworkInfo is treated as not connected.
        if ((netWorkInfo_2G3G != null && netWorkInfo_2G3G.isConnected())
                || (netWorkInfo_Wifi != null && netWorkInfo_Wifi.isConnected())) {
            updateNotification(context);
        }
    }

    private void updateNotification(Context context) {
        new UpdateNotificationTask(this, context).execute(null, null);
    }

    final boolean downloadNotification(Context context) {
        Log.e("lenovo_search", "enter NetStateChangeReceiver.downloadNotification");
        mNewsJsonString = HttpUtils.getUrl(ServerUtils.getNotificationNewsUrl());
        if (mNewsJsonString != null) {
            try {
                mNewsJsonObject =  new JSONObject(mNewsJsonString);
                String imgUrl = mNewsJsonObject.getString("img");
                // Blocking network read. It runs off the main thread because only
                // UpdateNotificationTask calls this method.
                InputStream inputStream = new URL(imgUrl).openStream();
                newsBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Returns true only after both the JSON and the image stream were read. Any JSON,
                // URL or IO error falls through to false.
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;

    }

    static boolean isMd5Different(Context context, String serverMd5) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("Notication", Context.MODE_PRIVATE);
        String localMd5 = sharedPreferences.getString("NotificationNewsMd5", "");
        // A null or empty server value counts as unchanged, so a failed MD5 fetch never starts a
        // download. With no stored value, any non-empty server MD5 counts as different.
        if (!TextUtils.isEmpty(serverMd5)) {
            if (!serverMd5.equals(localMd5)) {
                return true;
            }
        }
        return false;
    }

    final void updateNotificationMd5(Context context, String serverMd5) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("Notication", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("NotificationNewsMd5", serverMd5);
        // commit writes synchronously; the caller runs on the task's background thread.
        editor.commit();
    }
}
