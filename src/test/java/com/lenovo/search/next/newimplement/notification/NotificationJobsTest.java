/*
 * Drives the notification jobs through the broadcasts the app receives (startup, connectivity
 * change and the notification's own refresh and title actions). It checks what lands in the shadow
 * NotificationManager, the preferences the jobs write and the activities they start. The lists
 * come from the stub server's notification data files; override serves a given body, or an HTTP
 * 500, for chosen files while their .md5 paths keep answering. Fetches run on the AsyncTask pool,
 * so each broadcast is followed by settle or waitFor, which pump the main looper until that pool
 * is quiet or a condition holds. setUp and tearDown reset cached singleton fields and the server
 * handler, so tests do not see each other's state.
 */
package com.lenovo.search.next.newimplement.notification;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.browser.WebviewSingleton;
import com.lenovo.search.next.newimplement.setting.SettingHelper;
import com.lenovo.search.stub.StubServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/** The notification jobs, each started by the broadcast the system sends, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * The broadcast action that starts the jobs as a device startup does.
     */
    private static final String STARTUP = "com.lenovo.lsf.device.ACTION_STARTUP";
    /**
     * Notification ids the jobs post under and the tests look up: 1 for the search bar, 2 for the
     * news item.
     */
    private static final int SEARCH_BAR = 1;
    private static final int NEWS = 2;

    private Application mApp;
    private ShadowNotificationManager mNm;
    /**
     * The smartnews data file as parsed here; the pairs on the bar are checked against its
     * indexes, and one test appends to it before serving it as an override.
     */
    private JSONArray mTitles;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        mApp = RuntimeEnvironment.getApplication();
        mNm = shadowOf((NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE));
        // Read from the same file the server sends, so index n here is the nth title the jobs
        // receive.
        mTitles = new JSONArray(data("smartnews"));
        // The helpers keep process-wide state; each test stands for a fresh process.
        setField(SearchNotificationHelper.class, null, "NOTIFICATION", null);
        setField(SettingHelper.class, SettingHelper.INSTANCE, "mPreferences", null);
        // Loaded by name and its INSTANCE found with Enum.valueOf, so the class must be an enum
        // holding that constant.
        Class history = Class.forName("com.lenovo.search.next.newimplement.mainpage.historyandhot.HistoryAndHotSpHelper");
        setField(history, Enum.valueOf(history, "INSTANCE"), "mPreferences", null);
    }

    @After
    public void tearDown() throws Exception {
        // Lets the refresh timer started by this test fire (after 1 s) inside this test.
        if (getField(SearchNotificationHelper.class, "NOTIFICATION") != null) {
            // 1200 ms leaves 200 ms beyond the timer's 1 s before settle runs what it posted.
            Thread.sleep(1200);
            settle();
        }
        try {
            // Only tests that called override have a handler here; without one the removal throws
            // and the data files keep serving.
            StubServer.start().removeContext("/notification/");
        } catch (IllegalArgumentException notOverridden) {
            // the data files serve
        }
        // Cleared again so the helper does not keep this test's preferences into the next test.
        setField(SettingHelper.class, SettingHelper.INSTANCE, "mPreferences", null);
    }

    @Test
    public void startupBroadcastShowsSearchBarAndTimerFetchesTitles() throws Exception {
        mApp.sendBroadcast(new Intent(STARTUP));
        // The receiver runs on the main looper, so nothing is posted until settle idles it.
        settle();

        Notification n = mNm.getNotification(SEARCH_BAR);
        assertNotNull(n);
        assertEquals(R.layout.search_notification, n.contentView.getLayoutId());
        assertEquals(R.drawable.app_icon, n.getSmallIcon().getResId());
        // FLAG_NO_CLEAR keeps the bar from being cleared; the bit test passes whatever other flags
        // are set.
        assertTrue((n.flags & Notification.FLAG_NO_CLEAR) != 0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(PreSearchActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("notification_click", false));

        // The voice button of the bar starts voice search.
        View bar = n.contentView.apply(mApp, new FrameLayout(mApp));
        bar.findViewById(R.id.speech_btn).performClick();
        Intent voice = shadowOf(mApp).getNextStartedActivity();
        assertTrue(voice.getBooleanExtra("voice_search", false));

        // The helper's timer asks for titles after 1 s: the first pair of the server's list shows.
        waitFor(this::titlesShown);
        assertTitles(0, 1);
        // The stored md5 equals the hash of the file's bytes, so the fetched list was recorded
        // together with the hash the server reports for it.
        assertEquals(StubServer.md5(data("smartnews").getBytes(UTF_8)), smartnews().getString("smartnews_md5", null));
    }

    @Test
    public void networkUpShowsSearchBarAndRefreshStepsThroughPairs() throws Exception {
        // Network-up alone, with no startup broadcast, posts the bar.
        networkUp();
        waitFor(this::titlesShown);
        assertTitles(0, 1);

        // The timer's refresh after 1 s shows the next pair from the stored list.
        Thread.sleep(1200);
        settle();
        // The data file has four titles, so the pairs run (0,1), (2,3) and then back to (0,1).
        assertTitles(2, 3);

        // The refresh button wraps to the first pair after the last one.
        mApp.sendBroadcast(new Intent(SearchNotificationHelper.ACTION_NOTIFICATION_REFRESH)
                .putExtra("from_click", true));
        settle();
        assertTitles(0, 1);

        // an odd number of titles: the last one is paired with the first, then the list starts again
        mTitles.put("国庆节放假安排");
        // The list now differs from the one stored, so its md5 differs too.
        override(mTitles.toString(), "smartnews");
        mApp.sendBroadcast(new Intent(SearchNotificationHelper.ACTION_NOTIFICATION_REFRESH));
        settle();
        // The old list would have moved on to (2,3); (0,1) of the new one shows this refresh
        // fetched it and started over.
        assertTitles(0, 1);
        // Two refreshes step to (2,3) and then (4,0): with five titles the fifth is paired with
        // the first.
        for (int i = 0; i < 2; i++) {
            mApp.sendBroadcast(new Intent(SearchNotificationHelper.ACTION_NOTIFICATION_REFRESH));
            settle();
        }
        assertTitles(4, 0);
        mApp.sendBroadcast(new Intent(SearchNotificationHelper.ACTION_NOTIFICATION_TV1));
        settle();
        // The first line's action searches the title shown there, index 4.
        assertEquals(mTitles.getString(4), shadowOf(mApp).getNextStartedActivity().getStringExtra("query_search"));
        mApp.sendBroadcast(new Intent(SearchNotificationHelper.ACTION_NOTIFICATION_REFRESH));
        settle();
        // After the odd pair the count starts at (0,1) again, not at (1,2).
        assertTitles(0, 1);
    }

    @Test
    public void tappingTitleSavesHistoryAndSearchesIt() throws Exception {
        mApp.sendBroadcast(new Intent(STARTUP));
        waitFor(this::titlesShown);
        // The second line shows index 1 of the first pair.
        String second = mTitles.getString(1);

        mApp.sendBroadcast(new Intent(SearchNotificationHelper.ACTION_NOTIFICATION_TV2));
        settle();

        // History is a JSON array in the history_and_hot preferences, with the tapped title at
        // index 0.
        String history = mApp.getSharedPreferences("history_and_hot", 0).getString("history", "[]");
        assertEquals(second, new JSONArray(history).getString(0));
        Intent search = shadowOf(mApp).getNextStartedActivity();
        assertEquals(PreSearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("start_search", false));
        assertEquals(second, search.getStringExtra("query_search"));
        // The activity the tap opens searches the title.
        PreSearchActivity activity = Robolectric.buildActivity(PreSearchActivity.class, search).setup().get();
        assertEquals(second, activity.getQuery());
        assertTrue(WebviewSingleton.INSTANCE.getUrl().contains(second));
    }

    @Test
    public void networkUpPostsNewsAndChangedNewsReplacesIt() throws Exception {
        JSONObject news = new JSONObject(data("news"));
        networkUp();
        // The news fetch runs in the background, so its notification is polled for.
        waitFor(() -> mNm.getNotification(NEWS) != null);

        Notification n = mNm.getNotification(NEWS);
        // FLAG_AUTO_CANCEL means a tap dismisses the news, unlike the bar.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        View v = n.contentView.apply(mApp, new FrameLayout(mApp));
        assertEquals(news.getString("title"), text(v, R.id.notification_news_title));
        assertEquals("08:30", text(v, R.id.notification_news_time));
        assertEquals(news.getString("summary"), text(v, R.id.notification_news_summary));
        BitmapDrawable image = (BitmapDrawable) ((ImageView) v.findViewById(R.id.notification_hotword_bg)).getDrawable();
        assertEquals(64, image.getBitmap().getWidth());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertTrue(open.getBooleanExtra("notification_news", false));
        // The page address travels as an extra of the tap's intent.
        assertEquals(news.getString("url"), open.getStringExtra("notification_newsURL"));
        // Tapping the news opens its page in the in-app browser.
        Robolectric.buildActivity(PreSearchActivity.class, open).setup();
        assertEquals(news.getString("url"), WebviewSingleton.INSTANCE.getUrl());

        // The server's news changes: the next network-up shows the new one.
        override(news.put("title", "新的新闻").toString(), "news");
        networkUp();
        // waitFor gives up silently after its tries, so the assert below is what fails if the new
        // title never shows.
        waitFor(() -> "新的新闻".equals(newsTitle()));
        assertEquals("新的新闻", newsTitle());
    }

    @Test
    public void unchangedMd5FetchesNoList() throws Exception {
        // A stored list with an md5 matching the server's: the list is not fetched again, and the
        // stored list is what shows.
        smartnews().edit().putString("smartnews_list", "[\"甲\",\"乙\"]").putString("smartnews_count", "0")
                .putString("smartnews_md5", StubServer.md5(data("smartnews").getBytes(UTF_8))).commit();
        // The stored news md5 matches the server's too, so no news is posted.
        mApp.getSharedPreferences("Notication", 0).edit()
                .putString("NotificationNewsMd5", StubServer.md5(data("news").getBytes(UTF_8))).commit();

        networkUp();
        settle();

        assertEquals("[\"甲\",\"乙\"]", smartnews().getString("smartnews_list", null));
        // The first title of the stored two-item list shows on the first line.
        assertEquals("甲", text(bigView(), R.id.search_text_line_text1));
        assertNull(mNm.getNotification(NEWS));
    }

    @Test
    public void switchOffShowsNothing() throws Exception {
        // The same preference the settings switch writes; with it off neither job posts anything.
        SettingHelper.INSTANCE.setCheckItem(mApp, "show_notification", false);

        mApp.sendBroadcast(new Intent(STARTUP));
        networkUp();
        settle();

        // size counts every notification of the manager, so neither the bar nor the news was
        // posted.
        assertEquals(0, mNm.size());
    }

    @Test
    public void failedFetchesLeaveNotificationsAsTheyWere() throws Exception {
        networkUp();
        // Both notifications must be up before the state to compare against is taken.
        waitFor(() -> mNm.getNotification(NEWS) != null && titlesShown());
        Thread.sleep(1200); // the timer's refresh: the second pair shows
        settle();
        String list = smartnews().getString("smartnews_list", null);
        String title = newsTitle();

        // Both lists changed on the server, but fetching them fails.
        override(null, "smartnews", "news");
        // A stored md5 unlike the server's makes each job try to fetch its list.
        smartnews().edit().putString("smartnews_md5", "old").commit();
        mApp.getSharedPreferences("Notication", 0).edit().putString("NotificationNewsMd5", "old").commit();
        networkUp();
        settle();

        // The failed fetch neither replaces the list nor records the new hash, so a later
        // network-up still sees a changed hash.
        assertEquals(list, smartnews().getString("smartnews_list", null));
        assertEquals("old", smartnews().getString("smartnews_md5", null));
        assertEquals("old", mApp.getSharedPreferences("Notication", 0).getString("NotificationNewsMd5", null));
        assertEquals(title, newsTitle());
        // Network-up shows the bar again from the first pair of the stored list.
        assertTitles(0, 1);
        // The titles on show still search.
        mApp.sendBroadcast(new Intent(SearchNotificationHelper.ACTION_NOTIFICATION_TV1));
        settle();
        assertEquals(mTitles.getString(0), shadowOf(mApp).getNextStartedActivity().getStringExtra("query_search"));
        // an empty reply is no list either
        override("", "smartnews");
        networkUp();
        settle();
        // An empty body is refused like the 500: list and hash stay as they were.
        assertEquals(list, smartnews().getString("smartnews_list", null));
        assertEquals("old", smartnews().getString("smartnews_md5", null));
    }

    /**
     * Marks Wi-Fi as connected before broadcasting so the receiver finds a connected network; it
     * does not settle, callers do.
     */
    private void networkUp() {
        ConnectivityManager cm = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void assertTitles(int first, int second) throws Exception {
        View v = bigView();
        assertEquals(mTitles.getString(first), text(v, R.id.search_text_line_text1));
        assertEquals("  " + mTitles.getString(second), text(v, R.id.search_text_line_text2));
    }

    /** The expanded view is the app's title layout (until then it is the system's template). */
    private boolean titlesShown() {
        Notification n = mNm.getNotification(SEARCH_BAR);
        return n != null && n.bigContentView != null && n.bigContentView.getLayoutId() == R.layout.search_notification2;
    }

    /**
     * Inflates the expanded layout into a throwaway parent; it throws when no bar is posted.
     */
    private View bigView() {
        return mNm.getNotification(SEARCH_BAR).bigContentView.apply(mApp, new FrameLayout(mApp));
    }

    /**
     * Null while no news is posted, so it can be polled.
     */
    private String newsTitle() {
        Notification n = mNm.getNotification(NEWS);
        return n == null ? null : text(n.contentView.apply(mApp, new FrameLayout(mApp)), R.id.notification_news_title);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private SharedPreferences smartnews() {
        return mApp.getSharedPreferences("smartnews", 0);
    }

    private static String data(String name) throws Exception {
        // The same bytes the server sends, so hashing them gives the md5 the server reports.
        return new String(Files.readAllBytes(new File(StubServer.DATA, "notification/" + name).toPath()), UTF_8);
    }

    /** Serves the given body (null: HTTP 500) for the named notification files, the rest from data. */
    private static void override(String body, String... names) throws Exception {
        List<String> overridden = Arrays.asList(names);
        // Replaces the handler of the whole /notification/ path on the running server; tearDown
        // removes it.
        StubServer.handle("/notification/", ex -> {
            String path = ex.getRequestURI().getPath();
            // A hash request names its file plus .md5: "/notification/news.md5" becomes
            // "/notification/news", matched as "news".
            String file = path.endsWith(".md5") ? path.substring(0, path.length() - 4) : path;
            boolean mine = overridden.contains(file.substring("/notification/".length()));
            // Files not named, and named files with a null body, are read from the data directory.
            byte[] data = mine && body != null ? body.getBytes(UTF_8)
                    : Files.readAllBytes(new File(StubServer.DATA, file).toPath());
            if (path.endsWith(".md5")) {
                // With a null body the hash is the real file's, so a job whose stored md5 differs
                // still fetches and gets the 500; with "" it is the hash of no bytes.
                StubServer.reply(ex, 200, StubServer.md5(data).getBytes(UTF_8));
            } else {
                // The failing reply carries a one-byte body.
                StubServer.reply(ex, mine && body == null ? 500 : 200, mine && body == null ? new byte[1] : data);
            }
        });
    }

    /** Runs the main looper until the background fetches are done (a few seconds at most). */
    private static void settle() throws InterruptedException {
        // Counts of running and queued tasks come from the pool the fetches use.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int idle = 0;
        // Stops after three checks in a row with no running or queued task (about 90 ms quiet) or
        // after 100 rounds.
        for (int i = 0; i < 100 && idle < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Any running or queued task resets the count, since its result may post more work to
            // the looper.
            idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() ? idle + 1 : 0;
            Thread.sleep(30);
        }
        // One more idle delivers what the last task posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 tries 50 ms apart, about 5 s; it returns without failing when time runs out.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static void setField(Class<?> c, Object owner, String name, Object value) throws Exception {
        // getDeclaredField finds only fields the class itself declares; owner is null for static
        // fields.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    private static Object getField(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        // Reads a static field, so no owner is passed.
        return f.get(null);
    }
}
