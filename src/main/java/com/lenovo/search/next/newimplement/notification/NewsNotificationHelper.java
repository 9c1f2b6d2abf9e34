/*
 * Posts or removes the single news notification, built from the JSON fields url, title, time and
 * summary plus a bitmap. show stores the news and image, then either cancels notification ID or,
 * when the show_notification setting is on (default true), rebuilds the notification and posts it
 * under ID. Posting under ID replaces any notification already shown there. Tapping it opens
 * PreSearchActivity with the news URL as an extra.
 */
package com.lenovo.search.next.newimplement.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.RemoteViews;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.setting.SettingHelper;
import com.lenovo.search.next.newimplement.utils.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public enum NewsNotificationHelper {

    INSTANCE;
    private Notification NOTIFICATION = null;

    private static final int ID = 2;//第二个通知栏
    private static final int RES_CODE_NOTIFICATION_NEWS = 1003;

    JSONObject mNewsJson;
    Bitmap mNewsBitmap;

    public void show(Context context, boolean isShow, JSONObject newsJson, Bitmap bitmap) throws JSONException {
        mNewsJson = newsJson;
        mNewsBitmap = bitmap;

        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!isShow) {
            nm.cancel(ID);
        } else {

            if (SettingHelper.INSTANCE.isCheckEnable(context, "show_notification", true)) {
                initNotification(context); // rebuilt for each news, so a changed news replaces the shown one
                Log.e("lenovo_search", "NewsNotificationHelper.show ... will notify");
                nm.notify(ID, NOTIFICATION);
            }

        }
    }

    private void initNotification(Context context) throws JSONException {
        Intent newsIntent = new Intent(context, PreSearchActivity.class);
        newsIntent.putExtra("notification_news", true);
        // getString throws JSONException for any missing field, and show passes it to its caller
        // before anything is posted.
        newsIntent.putExtra("notification_newsURL", mNewsJson.getString("url"));
        final PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                RES_CODE_NOTIFICATION_NEWS, newsIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_news_layout);
        remoteViews.setTextViewText(R.id.notification_news_title, mNewsJson.getString("title"));
        String originTime = mNewsJson.getString("time");
        // Keeps the characters at indices 11 to 15. A time shorter than 16 characters throws
        // StringIndexOutOfBoundsException, which is not caught here.
        String newsTime = (String) originTime.subSequence(11,16);
        remoteViews.setTextViewText(R.id.notification_news_time, newsTime);
        remoteViews.setTextViewText(R.id.notification_news_summary, mNewsJson.getString("summary"));
        remoteViews.setImageViewBitmap(R.id.notification_hotword_bg, mNewsBitmap);

        Notification.Builder builder = new Notification.Builder(context)
                .setAutoCancel(false)
                .setContent(remoteViews)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.notification);
        NOTIFICATION = SdkUtils.buildNotification(builder);

        // Assigning flags replaces every flag the builder set and leaves only FLAG_AUTO_CANCEL, so
        // the notification is dismissed when tapped.
        NOTIFICATION.flags = Notification.FLAG_AUTO_CANCEL;
    }
}
