package com.lenovo.search.next.newimplement.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.search.next.newimplement.utils.HttpUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Receives notification clicks, the periodic refresh and connectivity changes. Titles live in the
 * "smartnews" preferences as a JSON array, with a read position that moves in steps of two.
 */
public class NotificationReceiver extends BroadcastReceiver {

    public static final String PAR_KEY = "RemoteView";

    // For the broadcast-receiver.
    public final static String ACTION_NOTIFICATION_TV1 = "com.lenovo.search.next.newimplement.notification.TV1_ButtonClick";
    public final static String ACTION_NOTIFICATION_TV2 = "com.lenovo.search.next.newimplement.notification.TV2_ButtonClick";
    public final static String ACTION_NOTIFICATION_REFRESH = "com.lenovo.search.next.newimplement.notification.REFRESH_ButtonClick";
    public static final String ACTION_CONNECT_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    public static final String INTENT_BUTTONID_TAG = "ButtonId";
    public static final int BUTTON_NEWS_1 = 1;
    public static final int BUTTON_NEWS_2 = 2;
    public static final int BUTTON_REFRESH = 3;

    public static boolean REFRESH = true;

    // Preference file and keys for the smart news data.
    private final static String SMART_NEWS = "smartnews";
    private static final String SMART_NEWS_LIST = "smartnews_list";
    private static final String SMART_NEWS_COUNT = "smartnews_count";
    private static final String SMART_NEWS_MD5 = "smartnews_md5";
    private static final String SMART_NEWS_FIRST = "smartnews_first";
    public String mServerMd5;
    public String mNewsJsonString;
    public int mSmartNewsCount;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Handles the notification clicks, the timer refresh and connectivity changes.
        final String action = intent.getAction();
        // A click on a title with no stored text fetches news instead of searching.
        // updateNotification is asynchronous, so the refreshTextView call after it still reads the
        // old list; downloadNotification shows the new one itself.
        if (action.equals(ACTION_NOTIFICATION_TV1)) {
            String query1 = findTextViewText(context, 0);
            if (query1 != null) {
                SearchNotificationHelper.INSTANCE.textViewClicked(context, query1, 0);
            } else {
                // Refresh Notification for the newest smartnews.
                updateNotification(context);
                refreshTextView(context);
            }
        } else if (action.equals(ACTION_NOTIFICATION_TV2)) {
            String query2 = findTextViewText(context, 1);
            if (query2 != null) {
                SearchNotificationHelper.INSTANCE.textViewClicked(context, query2, 1);
            } else {
                // Refresh Notification for the newest smartnews.
                updateNotification(context);
                refreshTextView(context);
            }
        } else if (action.equals(ACTION_NOTIFICATION_REFRESH)) {
            // TextView Refresh Button, This is from Click Button(true) or Timer Auto(false).
            boolean isFromClick = intent.getBooleanExtra("from_click", false);
            if (isFromClick) {
                UploadData.Notification.upClick(UploadData.Notification.Result.REFRESH);
            }

            updateNotification(context);
            refreshTextView(context);
        } else if (action.equals(ACTION_CONNECT_CHANGE)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // Only mobile or Wi-Fi connections count; any other network leaves the notification
            // unchanged.
            if ((mobNetInfo != null && mobNetInfo.isConnected())
                    || (wifiNetInfo != null && wifiNetInfo.isConnected())) {
                updateNotification(context);
                SearchNotificationHelper.INSTANCE.show(context, true);
                refreshTextView(context);
            }
        }
    }

    /**
     * Returns the title now shown in text view 0 or 1, or null when nothing is stored or the index
     * is out of range.
     */
    private String findTextViewText(Context context, int textViewId) {
        String query = null;
        JSONArray jArray = null;
        String smartNewsList = getSmartNewsSP(context, SMART_NEWS_LIST);
        String smartNewsCount = getSmartNewsSP(context, SMART_NEWS_COUNT);

        if (smartNewsList != null) {

            if (smartNewsList == "") {
                return null;
            }

            int position;
            try {
                jArray = new JSONArray(smartNewsList);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            // Get current title location
            position = Integer.parseInt(smartNewsCount);
            // Position 0 means the last pair was shown and the position wrapped, so count back
            // from the array length, rounded up to even, instead.
            if (position == 0) {
                position = jArray.length() + jArray.length() % 2;
            }

            // The stored position already points past the pair on screen, so the shown pair sits
            // two back. Example: six titles, position 4 gives view 0 index 2 and view 1 index 3;
            // position 0 is taken as 6, giving 4 and 5. With five titles, position 0 is taken as
            // 6 too, giving 4 and 0: the last title was shown with the first.
            int count = position + textViewId - 2;

            try {
                query = jArray.getString(count == jArray.length() ? 0 : count);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return query;
    }

    // Refresh two Notification TextView
    private void refreshTextView(Context context) {
        String text1 = null;
        String text2 = null;
        try {
            String smartNewsList = getSmartNewsSP(context, SMART_NEWS_LIST);
            String smartNewsCount = getSmartNewsSP(context, SMART_NEWS_COUNT);

            int position = Integer.parseInt(smartNewsCount);
            JSONArray jArray = new JSONArray(smartNewsList);
            // Shows the pair at the stored position and advances it by two, wrapping to 0 when it
            // reaches the length. Example: six titles, position 4 shows 4 and 5 and stores 0; with
            // five titles, position 4 shows the last title with the first, 4 and 0.
            if (position < jArray.length()) {
                text1 = jArray.getString(position);
                text2 = jArray.getString((position + 1) % jArray.length());

                position = position + 2;
                if (position >= jArray.length()) {
                    position = 0;
                }
                setSmartNewsSP(context, SMART_NEWS_COUNT, position + "");
            } else {
                Log.e("lenovo", "smartNewsCount error!");
            }
        } catch (Exception e) {
            // Missing or malformed news data leaves the text views unchanged.
        }

        // The views change only when both titles were read.
        if (text1 != null && text2 != null) {
            SearchNotificationHelper.INSTANCE.updateTextView(context, text1, text2);
        }
    }

    private void updateNotification(final Context context) {
        // Send request for smartnews.
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                // Send Request to Get SmartNews MD5;
                String serverMd5Url = ServerUtils.getNotificationSmartNewsMd5Url();
                String serverMd5 = HttpUtils.getUrl(serverMd5Url);

                // The list is fetched only when the server MD5 is non-empty and differs from the
                // stored one. The MD5 is written after the list, so a run stopped between the two
                // writes fetches again.
                if (NotificationReceiver.isMd5Different(context, serverMd5)) {
                    // Send Request to Get SmartNews List.
                    if (downloadNotification(context)) {
                        setSmartNewsSP(context, SMART_NEWS_MD5, serverMd5);
                    }
                }
                return null;
            }
        }.execute(null, null);
    }

    final boolean downloadNotification(Context context) {
        Log.e("lenovo_search", "enter NetStateChangeReceiver.downloadNotification");
        String newsJsonString = null;
        String serverUrl = ServerUtils.getNotificationSmartNewsUrl();
        newsJsonString = HttpUtils.getUrl(serverUrl);
        if (TextUtils.isEmpty(newsJsonString)) return false; // a failed or empty fetch keeps the stored list and MD5
        setSmartNewsSP(context, SMART_NEWS_LIST, newsJsonString);

        // Resetting the position makes a new list start at its first pair; the refresh that
        // follows shows it and stores 2.
        setSmartNewsSP(context, SMART_NEWS_COUNT, "0");
        refreshTextView(context);
        return true;
    }

    final void setSmartNewsSP(Context context, String smartNews, String value) {
        SharedPreferences notificationSp = context.getSharedPreferences(SMART_NEWS, Context.MODE_PRIVATE);
        SharedPreferences.Editor spEditor = notificationSp.edit();
        spEditor.putString(smartNews, value);
        // commit() writes synchronously, so a read right after, on any thread, sees the value.
        spEditor.commit();
    }

    private String getSmartNewsSP(Context context, String smartNews) {
        SharedPreferences notificationSp = context.getSharedPreferences(SMART_NEWS, Context.MODE_PRIVATE);
        // Null when the key was never written.
        return notificationSp.getString(smartNews, null);
    }

    static boolean isMd5Different(Context context, String md5) {
        // An empty or null answer counts as unchanged. With no stored MD5 the comparison is
        // against "", so the first non-empty answer always triggers a download.
        if (TextUtils.isEmpty(md5)) {
            return false;
        }
        SharedPreferences notificationSp = context.getSharedPreferences(SMART_NEWS, Context.MODE_PRIVATE);
        String serverMd5 = notificationSp.getString(SMART_NEWS_MD5, "");
        return !md5.equals(serverMd5);
    }

}
