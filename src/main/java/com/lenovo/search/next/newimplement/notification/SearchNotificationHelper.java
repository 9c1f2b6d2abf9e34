/*
 * Keeps one persistent search notification in a single enum instance whose state is static.
 * show(true) creates the notification once, wires the collapsed view's voice button and starts a
 * timer that broadcasts the refresh action every five minutes. updateTextView() attaches a new
 * expanded view with voice, refresh and two news-line buttons, then reposts the notification with
 * two titles. Clicks on those buttons come back as broadcasts carrying the action strings
 * NotificationReceiver matches, and textViewClicked() opens the search screen for the chosen
 * keyword. show(true) must run before updateTextView(), which does nothing while no notification
 * exists.
 */
package com.lenovo.search.next.newimplement.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.HistoryHelper;
import com.lenovo.search.next.newimplement.setting.SettingHelper;
import com.lenovo.search.next.newimplement.utils.SdkUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

import java.util.Timer;
import java.util.TimerTask;

public enum SearchNotificationHelper {

    INSTANCE;
    // When the notification version is >= SDK.4.1(JELLY_BEAN), the notification
    // is different.
    private int mCurrentVersion = Build.VERSION.SDK_INT;

    /**
     * Set in initNotification and read by the timer task, which has no other context to send its
     * broadcasts with.
     */
    static Context mContext;
    private static NotificationManager mNotificationManager = null;
    /**
     * Built on the first show(true) that passes the setting check; later calls repost this same
     * object, so its views, flags and timer are set up only once.
     */
    private static Notification NOTIFICATION = null;
    /**
     * notify() and cancel() share this id, so each repost replaces the notification instead of
     * adding a second one.
     */
    private static final int ID = 1;

    /**
     * Different request codes keep the two activity PendingIntents apart; both target
     * PreSearchActivity, so with equal codes the system would treat them as one and hand back the
     * first one's extras.
     */
    private static final int RES_CODE_NOTIFICATION = 1001;
    private static final int RES_CODE_VOICE = 1002;

    public static final String PAR_KEY = "RemoteView";

    // For the broadcast-receiver.
    public final static String ACTION_NOTIFICATION_TV1 = "com.lenovo.search.next.newimplement.notification.TV1_ButtonClick";
    /**
     * These must stay equal to NotificationReceiver's action strings, which it compares with
     * equals() to route the clicks.
     */
    public final static String ACTION_NOTIFICATION_TV2 = "com.lenovo.search.next.newimplement.notification.TV2_ButtonClick";
    public final static String ACTION_NOTIFICATION_REFRESH = "com.lenovo.search.next.newimplement.notification.REFRESH_ButtonClick";
    public static final String INTENT_BUTTONID_TAG = "ButtonId";

    // For Time refresh the news text-view.
    private static final int REFRESH_BEGIN = 1000 * 1;
    /**
     * The timer first fires 1000 ms after it starts, then repeats every 300000 ms, which is five
     * minutes.
     */
    private static final int REFRESH_TIME = 1000 * 60 * 5;

    public void show(Context context, boolean isShow) {
        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (!isShow) {
            // Cancelling leaves NOTIFICATION and the timer in place, so a later show(true) reposts
            // the same object without setting it up again.
            mNotificationManager.cancel(ID);
        } else {
            // The show_notification setting defaults to true; when it is off, show(true) posts
            // nothing.
            boolean showInNotification = SettingHelper.INSTANCE.isCheckEnable(context,
                    "show_notification", true);
            if (!showInNotification) {
                return;
            }

            if (NOTIFICATION == null) {
                // The builder supplies only the small icon and an empty title; initNotification
                // then sets the custom view, tap intent and flags.
                NOTIFICATION = new Notification.Builder(context).setContentTitle("")
                        .setSmallIcon(R.drawable.app_icon).getNotification();
                // Runs only while NOTIFICATION is null, so repeated show(true) calls do not start
                // extra timers.
                initNotification(context);
            }
            mNotificationManager.notify(ID, NOTIFICATION);
        }
    }

    private void addShow(Context context) {
        // A fresh expanded view is built on every update and replaces the previous one, so its
        // click intents are wired again before the titles are set.
        RemoteViews bigContentView = new RemoteViews(context.getPackageName(),
                R.layout.search_notification2);
        initBigView(context, bigContentView);
        NOTIFICATION.bigContentView = bigContentView;
    }

    public void updateTextView(Context context, String queryTV1, String queryTV2) {
        // Expanded views need API 16 or later; below that, before show() has created the
        // notification, or with either title null, nothing is posted.
        if (NOTIFICATION == null || queryTV1 == null || queryTV2 == null
                || mCurrentVersion < Build.VERSION_CODES.JELLY_BEAN) {
            return;
        }
        addShow(context);

        NOTIFICATION.bigContentView.setTextViewText(R.id.search_text_line_text1, queryTV1);
        NOTIFICATION.bigContentView.setTextViewText(R.id.search_text_line_text2, "  " + queryTV2);
        // mNotificationManager is already set here, because NOTIFICATION is only non-null after
        // show() has run.
        mNotificationManager.notify(ID, NOTIFICATION);
    }

    /**
     * Reports the click, records the keyword in history, then starts a search for it;
     * FLAG_ACTIVITY_NEW_TASK is needed because this runs from a receiver's context rather than an
     * activity.
     */
    public void textViewClicked(Context context, String keyword, int textViewId) {
        UploadData.Notification.upClick(UploadData.Notification.Result.KEYWORD);
        HistoryHelper.INSTANCE.addNewKeyword(context, keyword);
        Intent clickIntent = new Intent(context, PreSearchActivity.class);
        clickIntent.putExtra("notification_click", true);
        clickIntent.putExtra("start_search", true);
        clickIntent.putExtra("query_search", keyword);
        clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(clickIntent);
        // Closing system dialogs collapses the notification shade, so the search screen is
        // visible.
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private void initNotification(Context context) {
        mContext = context;

        Intent intent = new Intent(context, PreSearchActivity.class);
        intent.putExtra("notification_click", true);
        PendingIntent pIntent = PendingIntent.getActivity(context, RES_CODE_NOTIFICATION, intent, 0);
        RemoteViews contentView = new RemoteViews(context.getPackageName(),
                R.layout.search_notification);
        initVoiceButton(context, contentView);

        NOTIFICATION.contentView = contentView;
        NOTIFICATION.contentIntent = pIntent;
        // Assigning the field replaces any flags the builder set instead of adding to them.
        NOTIFICATION.flags = Notification.FLAG_NO_CLEAR; // The notification cannot be cleared by the user
        SdkUtils.addMaxPriorityToNotification(NOTIFICATION);
        // The timer task reads mContext, so it must be assigned above before the timer starts.
        WorkTimer timerRefreshNotification = new WorkTimer();
        timerRefreshNotification.startTimer();
    }

    private void initVoiceButton(Context context, RemoteViews rv) {
        Intent intent = new Intent(context, PreSearchActivity.class);
        intent.putExtra("notification_click", true);
        intent.putExtra("voice_search", true);
        // Same request code and intent as the expanded view's voice button, so both buttons
        // resolve to one PendingIntent.
        PendingIntent speech = PendingIntent.getActivity(context, RES_CODE_VOICE, intent, 0);
        rv.setOnClickPendingIntent(R.id.speech_btn, speech);
    }

    private void initBigView(Context context, RemoteViews bigContentView) {
        Intent intent = new Intent(context, PreSearchActivity.class);
        intent.putExtra("notification_click", true);
        intent.putExtra("voice_search", true);
        PendingIntent pendingIntent_voice = PendingIntent.getActivity(context, RES_CODE_VOICE, intent, 0);
        bigContentView.setOnClickPendingIntent(R.id.open_voice, pendingIntent_voice);

        // The three broadcasts share request code 1 but differ in action, so they stay distinct;
        // only this refresh intent carries from_click=true, which lets the receiver count real
        // taps apart from timer refreshes.
        PendingIntent pendingIntent_refresh = PendingIntent.getBroadcast(context, 1,
                new Intent(ACTION_NOTIFICATION_REFRESH).putExtra("from_click", true),
                PendingIntent.FLAG_UPDATE_CURRENT);
        bigContentView.setOnClickPendingIntent(R.id.notification_refresh, pendingIntent_refresh);


        PendingIntent pendingIntent_news_1 = PendingIntent.getBroadcast(context, 1,
                new Intent(ACTION_NOTIFICATION_TV1), PendingIntent.FLAG_UPDATE_CURRENT);
        bigContentView.setOnClickPendingIntent(R.id.search_text_line_text1, pendingIntent_news_1);

        PendingIntent pendingIntent_news_2 = PendingIntent.getBroadcast(context, 1,
                new Intent(ACTION_NOTIFICATION_TV2), PendingIntent.FLAG_UPDATE_CURRENT);
        bigContentView.setOnClickPendingIntent(R.id.search_text_line_text2, pendingIntent_news_2);
    }

    // Periodically asks the receiver to refresh the news text views.
    public class TimerTaskRefresh extends TimerTask {

        @Override
        public void run() {
            // No from_click extra is added, so the receiver refreshes the titles without reporting
            // a click.
            Intent intent = new Intent(
                    SearchNotificationHelper.ACTION_NOTIFICATION_REFRESH);
            SearchNotificationHelper.mContext.sendBroadcast(intent);
        }

    }

    public class WorkTimer {

        public void startTimer() {
            // Each call creates a new Timer with its own thread; the refresh task runs there, not
            // on the main thread.
            Timer timerScene = new Timer();
            timerScene.schedule(new TimerTaskRefresh(),
                    REFRESH_BEGIN,
                    REFRESH_TIME);
        }
    }
}
