/*
 * Runs the hot-word feature end to end under Robolectric. StubServer answers "/hotwords", and the
 * test checks the JSON list and expiry stored in the "history_and_hot" preferences. It then drives
 * the home rows and the more-hot panel with taps, swipes and back. Each test either seeds the
 * preferences with store() or lets the activity fetch. An expiry of NEVER skips the fetch and 0
 * forces one. drainTasks or waitFor must then run before any assertion, since the fetch and its
 * storing happen on AsyncTask threads.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotItem;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotView;
import com.lenovo.search.next.newimplement.ui.MixedLinearLayout;
import com.lenovo.search.next.opensouce.viewflow.ViewFlow;
import com.lenovo.search.stub.StubServer;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Hot words fetched from the stub server, the home list 热门搜索 and the more-hot panel. */
@RunWith(RobolectricTestRunner.class)
public class HotwordsTest {
    /**
     * A stored expiry far in the future, so the seeded list counts as fresh and starting the
     * activity sends no request.
     */
    private static final long NEVER = Long.MAX_VALUE / 2;
    /**
     * Raised by the handler that serve() installs, one per answered request. Being an instance
     * field, it starts at 0 in every test.
     */
    private final AtomicInteger mRequests = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        // The server must be running before any activity is built, because PreSearchActivity setup
        // fetches when the stored list has expired.
        StubServer.start();
        resetSingletons();
    }

    @After
    public void tearDown() throws Exception {
        try {
            // Removes the handler a test put in with serve(). When the test never called serve(),
            // there is no such context and removeContext throws IllegalArgumentException, which is
            // ignored.
            StubServer.start().removeContext("/hotwords");
        } catch (IllegalArgumentException e) {
            // the data file was served
        }
        // Cleared again so the next test does not start with this test's preferences or panel.
        resetSingletons();
    }

    /** The helpers are process-wide singletons; each test has its own app and preferences. */
    private static void resetSingletons() throws Exception {
        // Without this, the singleton would keep the preferences of an earlier test's application.
        HistoryAndHotSpHelper.INSTANCE.mPreferences = null;
        // The field is not accessible, so reflection clears it. A panel built for an earlier
        // test's activity is not carried into this one.
        Field more = HotwordHelper.class.getDeclaredField("mMoreHotView");
        more.setAccessible(true);
        more.set(HotwordHelper.INSTANCE, null);
    }

    @Test
    public void fetchStoresListInMergeOrderAndRedrawsHomeList() throws Exception {
        PreSearchActivity activity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        // Nothing is seeded, so setup fetches. The rows exist only after the fetched list is
        // stored and drawn.
        waitFor(() -> hotRows(activity).size() > 0);

        // mainpage HKHNKHKN, then more_1 HKN again and again until every source is used up
        JSONArray stored = new JSONArray(prefs().getString("hotword", ""));
        assertEquals("[hotword 端午节, search 天气预报, hotword 电影票房, news 嫦娥探月新进展, page 新闻网, "
                + "hotword 新款手机, download 手机助手, news 高考成绩今日公布, hotword 油价调整, search R&amp;B 歌曲, "
                + "news 暴雨预警, hotword 世界杯, page 地图, hotword 春运车票]", entries(stored));
        // Remaining validity in whole hours. The fetch happened moments ago and integer division
        // truncates, so six hours can read as 5, and the range accepts 5 or 6.
        long hours = (prefs().getLong("expire_time", 0) - System.currentTimeMillis()) / 3600000L;
        assertTrue("expires in about 6 hours: " + hours, hours >= 5 && hours <= 6);

        // 8 entries on the home page: badges by position, the download row after the others
        assertEquals("[热门搜索, 端午节, 天气预报, 电影票房, 嫦娥探月新进展, 新闻网 http://news.example.com/, 新款手机, "
                + "高考成绩今日公布, 手机助手, 显示更多]", texts(hotRows(activity)));
        // The badges skip 5 and 7. Those are the stored places of the page and the download
        // entries, so a badge follows an entry's place in the stored list, not its row.
        int[] badges = {R.drawable.num_1, R.drawable.num_2, R.drawable.num_3, R.drawable.num_4, R.drawable.num_6,
                R.drawable.num_8};
        List<HotItem> hot = find(hotLayout(activity), HotItem.class);
        for (int i = 0; i < badges.length; i++) {
            ImageView icon = hot.get(i).findViewById(R.id.icon);
            assertEquals(badges[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // more_1 leaves out the news: the news past the home page are not stored
        serve(200, "{\"expired\":6,\"keywords\":[],\"news\":[\"新闻1\",\"新闻2\"],\"hotwords\":[\"词1\",\"词2\"],"
                + "\"pageConfig\":{\"mainpage\":\"N\",\"more_1\":\"H\"}}");
        // Expiry 0 has passed, so updateData fetches instead of keeping the list.
        store("[]", 0);
        HistoryAndHotSpHelper.INSTANCE.updateData(activity);
        // Waits until the fetch task queued by updateData has finished and stored its result.
        drainTasks();
        assertEquals("[news 新闻1, hotword 词1, hotword 词2]", entries(new JSONArray(prefs().getString("hotword", ""))));
    }

    @Test
    public void expiryNotPassedMeansNoFetch() throws Exception {
        // Seeded with NEVER, so setup must draw this list without calling the server.
        store("[{\"type\":\"hotword\",\"word\":\"旧词\"}]", NEVER);
        serve(200, "{}");
        PreSearchActivity activity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        drainTasks();
        assertEquals(0, mRequests.get());
        assertEquals("[热门搜索, 旧词, 显示更多]", texts(hotRows(activity)));
    }

    @Test
    public void failedOrIncompleteReplyKeepsWhatWasStored() throws Exception {
        String old = "[{\"type\":\"hotword\",\"word\":\"旧词\"}]";
        // Expiry 0 makes the activity fetch on start, giving the incomplete reply below a chance
        // to overwrite the list.
        store(old, 0);
        // every key is required: without "news" nothing is stored
        serve(200, "{\"expired\":6,\"keywords\":[],\"hotwords\":[\"新词\"],"
                + "\"pageConfig\":{\"mainpage\":\"HN\",\"more_1\":\"H\"}}");
        PreSearchActivity activity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        drainTasks();
        // The request was answered, yet the stored list is unchanged.
        assertEquals(1, mRequests.get());
        // a failed request stores nothing either
        serve(500, "");
        HistoryAndHotSpHelper.INSTANCE.updateData(activity);
        drainTasks();
        assertEquals(2, mRequests.get());
        assertEquals(old, prefs().getString("hotword", ""));
        // The expiry is still 0, so the next start will try again.
        assertEquals(0, prefs().getLong("expire_time", -1));
        assertEquals("[热门搜索, 旧词, 显示更多]", texts(hotRows(activity)));
    }

    @Test
    public void homeRowsSearchOpenAndDownload() throws Exception {
        store("[{\"type\":\"search\",\"word\":\"热词\"},"
                + "{\"type\":\"page\",\"word\":\"站点\",\"url\":\"http://site.example.com/\"},"
                + "{\"type\":\"download\",\"word\":\"下载\",\"url\":\"http://dl.example.com/a.apk\"}]", NEVER);
        PreSearchActivity activity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        List<View> rows = hotRows(activity);
        assertEquals("[热门搜索, 热词, 站点 http://site.example.com/, 下载, 显示更多]", texts(rows));

        // a swipe that starts on a row switches the page and taps nothing; a tap still taps
        ViewFlow flow = activity.findViewById(R.id.main_view_flow);
        // -120 pixels sideways moves the ViewFlow to page 1. The empty history shows the row
        // underneath took no action.
        touch(activity, rows.get(1), -120);
        assertEquals(1, flow.getSelectedItemPosition());
        assertTrue(history().isEmpty());
        // Back to the first page so the plain tap lands on the row again.
        flow.setSelection(0);
        touch(activity, rows.get(1), 0);
        assertSearched(activity, "热词");

        // A page row loads its url into the WebView and records its word as the newest history
        // entry.
        click(rows.get(2));
        assertEquals("http://site.example.com/", loadedUrl(activity));
        assertEquals("站点", history().get(0));

        // A download row records its word and starts an ACTION_VIEW intent for its url.
        click(find(hotLayout(activity), DownloadListItem.class).get(0));
        assertEquals("下载", history().get(0));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://dl.example.com/a.apk", view.getDataString());
    }

    @Test
    public void morePanelCyclesBatchesAndBackReturnsHome() throws Exception {
        // Twelve entries: the home list shows 词0 to 词7, so the panel's first batch begins at 词8.
        JSONArray list = new JSONArray();
        for (int i = 0; i < 12; i++) {
            list.put(new JSONObject().put("type", "hotword").put("word", "词" + i));
        }
        store(list.toString(), NEVER);
        PreSearchActivity activity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        List<View> rows = hotRows(activity);
        // The last row is 显示更多, which opens the more-hot panel.
        click(rows.get(rows.size() - 1));

        MoreHotView more = find(activity.getWindow().getDecorView(), MoreHotView.class).get(0);
        assertTrue(more.isShown());
        List<String> first = chips(more);
        assertEquals(5, first.size());
        // it starts at the first entry the home list did not show
        assertEquals("词8", first.get(0));
        // 再来一波 shows the next batch: list entries in order, going on round the list
        click(find(more, TextView.class).stream().filter(t -> "再来一波".contentEquals(t.getText()))
                .findFirst().get());
        List<String> second = chips(more);
        assertEquals(5, second.size());
        for (int i = 0; i < 5; i++) {
            assertFalse(first.contains(second.get(i)));
            int n = Integer.parseInt(second.get(i).substring(1));
            // Each chip's number minus its index gives the first chip's number, mod 12. For
            // example, 词1 to 词5 after 词8, 词9, 词10, 词11, 词0: chip 3 is 词4, (4 - 3 + 12) % 12 = 1,
            // so it matches 词1.
            assertEquals(second.get(0), "词" + (n - i + 12) % 12);
        }

        click(find(more, MoreHotItem.class).get(0));
        assertSearched(activity, second.get(0));

        // Back closes the panel and leaves the home page showing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(more.isShown());
    }

    // --- helpers ---

    private void assertSearched(PreSearchActivity activity, String word) throws Exception {
        // Runs the work the tap posted before the loaded url and history are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loadedUrl(activity), loadedUrl(activity).contains(word));
        assertEquals(word, history().get(0));
    }

    private static String loadedUrl(PreSearchActivity activity) {
        WebView web = find(activity.getWindow().getDecorView(), WebView.class).get(0);
        // String.valueOf turns a missing url into "null", so the assertion fails with a message
        // instead of throwing.
        return String.valueOf(shadowOf(web).getLastLoadedUrl());
    }

    private void serve(int code, String body) throws Exception {
        // Every request to "/hotwords" gets the same code and UTF-8 body. The counter lets tests
        // prove whether a fetch happened.
        StubServer.handle("/hotwords", ex -> {
            mRequests.incrementAndGet();
            StubServer.reply(ex, code, body.getBytes(StandardCharsets.UTF_8));
        });
    }

    private static SharedPreferences prefs() {
        // The same file the helper reads, opened in private mode (0).
        return RuntimeEnvironment.getApplication().getSharedPreferences("history_and_hot", 0);
    }

    private static void store(String hotwords, long expire) {
        // commit writes at once, so the list and expiry are in place before the activity is built.
        prefs().edit().putString("hotword", hotwords).putLong("expire_time", expire).commit();
    }

    private static List<String> history() throws Exception {
        // The history is a JSON array of words, and the tests read index 0 as the latest one.
        JSONArray a = new JSONArray(prefs().getString("history", "[]"));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            out.add(a.getString(i));
        }
        return out;
    }

    private static String entries(JSONArray a) throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            out.add(a.getJSONObject(i).getString("type") + " " + a.getJSONObject(i).getString("word"));
        }
        return out.toString();
    }

    private static MixedLinearLayout hotLayout(PreSearchActivity activity) {
        HistoryAndHotView home = find(activity.getWindow().getDecorView(), HistoryAndHotView.class).get(0);
        // The hot list is the content view's second child. Its rows include the 热门搜索 header and
        // the 显示更多 footer.
        return (MixedLinearLayout) home.getContentView().getChildAt(1);
    }

    private static List<View> hotRows(PreSearchActivity activity) {
        ViewGroup layout = hotLayout(activity);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            rows.add(layout.getChildAt(i));
        }
        return rows;
    }

    /** The texts of each row, a row's texts joined with spaces. */
    private static String texts(List<View> rows) {
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            List<String> parts = new ArrayList<>();
            for (TextView t : find(row, TextView.class)) {
                parts.add(t.getText().toString());
            }
            out.add(String.join(" ", parts));
        }
        return out.toString();
    }

    private static List<String> chips(MoreHotView more) {
        List<String> out = new ArrayList<>();
        for (MoreHotItem item : find(more, MoreHotItem.class)) {
            out.add(find(item, TextView.class).get(0).getText().toString());
        }
        return out;
    }

    /**
     * Depth-first search that includes the root, so matches come in the order the views are drawn.
     */
    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** A finger put down on the middle of the view, moved dx to the side and lifted, through the window. */
    private static void touch(PreSearchActivity activity, View v, int dx) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre of the view in window coordinates, which the decor view's dispatch expects.
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // All events share down time t. The moves come 10 ms apart and cover dx in quarters: -120
        // gives -30, -60, -90, then the up at -120.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 4f, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // performClick returns false when the view has no click listener, so the assertion fails
        // on a row that cannot be tapped.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the AsyncTasks queued so far (the serial executor runs them in order). */
    private static void drainTasks() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // The serial executor runs one task at a time in order, so this marker runs only after
        // every task queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
        waitFor(done::get);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 320 rounds of 25 ms, about 8 seconds. Each round idles the main looper so
        // results posted by background tasks are delivered.
        for (int i = 0; i < 320 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A last idle delivers anything posted during the final sleep before the result is judged.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
