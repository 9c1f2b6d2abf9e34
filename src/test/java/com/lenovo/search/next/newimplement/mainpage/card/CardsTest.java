/*
 * Starts PreSearchActivity over the stub server and checks the home page cards, which are built
 * from shipped model and data files and then refreshed through /card requests that each test can
 * override with serve. Card state lives in the CardSqlHelper model table, in the card
 * SharedPreferences and in the files under modelJson and dataJson. The tests read it back through
 * dbString and through reflection into CardView's listener. Fetches run in the background, so
 * tests wait with waitFor or settle, which alternate real sleeps with main looper idles. setUp and
 * tearDown clear the singletons that hold an old Context and remove every override, so no test
 * leaks into the next.
 */
package com.lenovo.search.next.newimplement.mainpage.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.browser.WebviewSingleton;
import com.lenovo.search.next.newimplement.mainpage.card.data.CardSqlHelper;
import com.lenovo.search.next.newimplement.mainpage.suggest.SuggestAndSearchSpHelper;
import com.lenovo.search.next.newimplement.utils.FileUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;
import com.lenovo.search.next.opensouce.viewflow.ViewFlow;
import com.lenovo.search.stub.StubServer;

import java.io.File;
import java.time.Duration;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cards of the home page, shown from the shipped models and refreshed from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    /**
     * Model versions of the two shipped cards, given as the nomalMD5 of each list entry; the tests
     * expect them stored as localModelVersion and used in file names.
     */
    private static final String HOT_V = "42807b694567c8fba4066d638a8ca2c3";
    private static final String NEWS_V = "f095ac2bdf70a5226933dbe95a7ad59d";
    /**
     * List entries that repeat the shipped versions, so a model list built from them changes no
     * model.
     */
    private static final String HOT_ENTRY = "{\"versionName\":\"hotSite\",\"vid\":2,\"nomalMD5\":\"" + HOT_V
            + "\",\"nomalURL\":\"\",\"autoInstall\":false}";
    private static final String NEWS_ENTRY = "{\"versionName\":\"naviNews\",\"vid\":4,\"nomalMD5\":\"" + NEWS_V
            + "\",\"nomalURL\":\"\",\"autoInstall\":false}";
    /**
     * Every path a test may pass to serve; tearDown removes each one and ignores those the test
     * did not set.
     */
    private static final String[] OVERRIDDEN = {"/card", "/card/modellist", "/card/datamd5", "/card/images/news0.png"};
    /** requests per path seen by the counting handlers */
    private final Map<String, AtomicInteger> mRequests = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        resetHelper();
        // the image loader keeps its memory cache for the process; each test has its own app
        Field loader = com.lantemex.core.ImageLoader.class.getDeclaredField("sInstance");
        loader.setAccessible(true);
        loader.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        for (String path : OVERRIDDEN) {
            try {
                StubServer.start().removeContext(path);
            } catch (IllegalArgumentException e) {
                // not overridden in this test
            }
        }
        // Cleared again after the test so the next one does not get a helper holding this test's
        // Context.
        resetHelper();
    }

    /** CardSqlHelper keeps the Context of its first caller; each test has its own app. */
    private static void resetHelper() throws Exception {
        Field f = CardSqlHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void showsShippedCardsAndKeepsThemWhenEveryFetchFails() throws Exception {
        // The stub server matches /card by prefix, so this one handler fails every card request
        // and counts each of them.
        serve("/card", 404, null);
        PreSearchActivity activity = start();
        // model list md5, model list (never fetched, so expired), data md5 of vid 2 and 4
        waitFor(() -> count("/card") >= 4);
        // Lets the failed fetches finish before the views and the database are read.
        settle();

        List<CardView> cards = cards(activity);
        assertEquals(2, cards.size());
        assertEquals("常用网址", text(cards.get(0), "title"));
        assertEquals("购物", text(cards.get(0), "site6"));
        assertEquals("新闻导航", text(cards.get(1), "title"));
        assertEquals("内置图片新闻1", text(cards.get(1), "news0_title"));
        assertTrue(cards.get(0).isInited() && cards.get(1).isInited());
        // No data download succeeded, so no data version was saved, while the model version is
        // still the shipped one.
        assertNull(dbString("hotSite", "dataVersion"));
        assertEquals(HOT_V, dbString("hotSite", "localModelVersion"));
    }

    @Test
    public void clickOpensUrlOrSearchesTextInBrowser() throws Exception {
        serve("/card", 404, null);
        PreSearchActivity activity = start();
        List<CardView> cards = cards(activity);

        // site2 carries a url, so the shared WebView loads it unchanged.
        view(cards.get(0), "site2").performClick();
        assertEquals("http://127.0.0.1:18650/card/page/site.html?id=2", WebviewSingleton.INSTANCE.getUrl());
        view(cards.get(1), "news2").performClick();   // text only: a search for it
        // A text-only item is searched: the search prefix and suffix from SuggestAndSearchSpHelper
        // wrap the text, with nothing else added.
        assertEquals(SuggestAndSearchSpHelper.INSTANCE.getSearchPreString(activity) + "内置热搜1"
                + SuggestAndSearchSpHelper.INSTANCE.getSearchAfterString(activity), WebviewSingleton.INSTANCE.getUrl());
    }

    @Test
    public void imagesLoadAndPlaceholderStaysWhenLoadFails() throws Exception {
        // The model list fails, so only the data is refreshed, and news0.png fails, so its
        // placeholder has to stay.
        serve("/card/modellist", 404, null);
        serve("/card/images/news0.png", 404, null);
        PreSearchActivity activity = start();
        CardView news = cards(activity).get(1);
        // the shipped data and then the refreshed data both ask for news0.png
        waitFor(() -> "今日图片新闻1".equals(text(news, "news0_title")) && count("/card/images/news0.png") >= 2);
        settle();
        ImageView image = (ImageView) view(news, "news0_image");
        // A failed image keeps its opaque placeholder background color.
        assertEquals(0xffefefef, ((ColorDrawable) image.getBackground()).getColor());

        ((ViewGroup) news.getCardHeader()).getChildAt(1).performClick();   // the next news shows news1.png
        // news1.png loads as a 96 px wide bitmap, and once a bitmap shows, the background is
        // cleared to color 0.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 96);
        assertEquals(0, ((ColorDrawable) image.getBackground()).getColor());
    }

    @Test
    public void staleDataIsRefreshedAndShown() throws Exception {
        serve("/card/modellist", 404, null);
        PreSearchActivity activity = start();
        // The md5 of the served data file is what gets stored as dataVersion once the refresh is
        // saved.
        String hotMd5 = StubServer.md5(file("card/data/hotSite"));
        waitFor(() -> hotMd5.equals(dbString("hotSite", "dataVersion")));
        waitFor(() -> "热门网址".equals(text(cards(activity).get(0), "title")));

        // the card is told on the UI thread and reloads the file named after its model version
        assertTrue(new File(activity.getFilesDir(), "dataJson/hotSite_" + HOT_V + ".json").isFile());
        // Minutes left until expiry, rounded down. With a 6 hour timeDistance this is at most 360,
        // and above 355 to allow for time spent in the test; 30 seconds after saving it is 359.
        long minutes = (Long.parseLong(dbString("hotSite", "dataExpireTime")) - System.currentTimeMillis()) / 60000L;
        assertTrue(minutes > 6 * 60 - 5 && minutes <= 6 * 60);   // the server's timeDistance: 6 hours
        waitFor(() -> "今日图片新闻1".equals(text(cards(activity).get(1), "news0_title")));
    }

    @Test
    public void freshDataAsksNothingAndFailedDownloadKeepsOldData() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // hotSite expires an hour from now, so it counts as fresh; naviNews expires at 0, long
        // past, so it counts as stale.
        long later = System.currentTimeMillis() + 3600000L;
        CardSqlHelper.getHelper(app).updateDataVersionAndExpireTime("hotSite", "old", later);
        CardSqlHelper.getHelper(app).updateDataVersionAndExpireTime("naviNews", "old", 0);
        serve("/card/modellist", 200, list(HOT_ENTRY + "," + NEWS_ENTRY));   // models unchanged
        // The data md5 answer points at a url the test expects to fail, so the new md5 must never
        // be stored.
        serve("/card/datamd5", 200, "{\"success\":true,\"timeDistance\":6,"
                + "\"result\":{\"dataMD5\":\"new\",\"dataURL\":\"http://127.0.0.1:18650/card/nothing\"}}");
        PreSearchActivity activity = start();
        waitFor(() -> count("/card/datamd5") >= 1);
        settle();

        assertEquals(1, count("/card/datamd5"));   // only the stale card asks
        assertEquals("old", dbString("naviNews", "dataVersion"));   // its download failed
        // The failed download leaves the expiry at 0 as well, so the card stays stale for the next
        // check.
        assertEquals("0", dbString("naviNews", "dataExpireTime"));
        assertEquals("内置图片新闻1", text(cards(activity).get(1), "news0_title"));
    }

    @Test
    public void changedModelIsDownloadedAndCardsRebuilt() throws Exception {
        // With no overrides the stub data files answer, and their model list carries a hotSite
        // model that differs from the shipped one.
        PreSearchActivity activity = start();
        String newVersion = "f2aee04a3edef1d71672f55efb05f470";
        waitFor(() -> newVersion.equals(dbString("hotSite", "localModelVersion")));
        waitFor(() -> text(cards(activity).get(0), "site8") != null);

        assertEquals("体育", text(cards(activity).get(0), "site8"));
        assertTrue(new File(activity.getFilesDir(), "modelJson/hotSite_" + newVersion + ".json").isFile());
        // Once the served list has been applied, its md5 is saved in the card preferences.
        assertEquals(StubServer.md5(file("card/modellist")),
                activity.getSharedPreferences("card", 0).getString("modelListMD5", ""));
        assertEquals(NEWS_V, dbString("naviNews", "localModelVersion"));
    }

    @Test
    public void modelMissingFromServerListIsDropped() throws Exception {
        // A list that names only hotSite removes naviNews from the model table, which waitFor sees
        // as a null name.
        serve("/card/modellist", 200, list(HOT_ENTRY));
        serve("/card/datamd5", 404, null);
        PreSearchActivity activity = start();
        waitFor(() -> dbString("naviNews", "name") == null);
        settle();

        // A new CardContainer reads the table again, so only the remaining card is built.
        List<CardView> cards = cardsOf(new CardContainer(activity));
        assertEquals(1, cards.size());
        assertEquals("常用网址", text(cards.get(0), "title"));

        // a changed list without its template array: nothing is dropped and it is asked for again
        String md5 = activity.getSharedPreferences("card", 0).getString("modelListMD5", "");
        serve("/card/modellist", 200, "{\"timeDistance\":24}");
        // getLatestModel is not accessible from this class, so it is called through reflection
        // with an empty table.
        Method latest = Class.forName("com.lenovo.search.next.newimplement.mainpage.card.data.ModelUpdateHelper")
                .getDeclaredMethod("getLatestModel", Context.class, Hashtable.class);
        latest.setAccessible(true);
        latest.invoke(null, activity, new Hashtable<>());
        assertEquals(md5, activity.getSharedPreferences("card", 0).getString("modelListMD5", ""));
        assertEquals(HOT_V, dbString("hotSite", "localModelVersion"));
    }

    @Test
    public void cardsFollowIndexAutoInstalledGoLastAndBrokenModelsAreLeftOut() throws Exception {
        serve("/card", 404, null);
        PreSearchActivity activity = start();
        CardModelData hot = new CardModelData("hotSite", 1, 2, HOT_V, null, 0);
        CardModelData news = new CardModelData("naviNews", 0, 4, NEWS_V, null, 0);
        // hotSite gets index 5 and naviNews gets -2. The negative index is placed after the other
        // card and written back as 6, one past hotSite's 5.
        hot.setIndex(5);
        news.setIndex(-2);
        java.util.LinkedList<CardModelData> list = new java.util.LinkedList<>();
        list.add(hot);
        list.add(news);
        CardSqlHelper.getHelper(activity).updateModelIndex(list);

        List<CardView> cards = cardsOf(new CardContainer(activity));
        assertEquals("新闻导航", text(cards.get(1), "title"));   // -2 placed after index 5
        assertEquals("6", dbString("naviNews", "cardIndex"));

        // Overwrites hotSite's model file with a body of unknown viewType, so building that card
        // fails and the container leaves it out.
        FileUtils.saveStringToFile("{\"cardHeader\":{\"viewType\":\"textView\",\"name\":\"title\",\"layoutType\":\"linear\","
                + "\"width\":-2,\"height\":-2},"
                + "\"cardBody\":{\"viewType\":\"bogus\"}}",
                activity.getFilesDir() + "/modelJson/hotSite_" + HOT_V + ".json");
        cards = cardsOf(new CardContainer(activity));
        assertEquals(1, cards.size());
        assertEquals("新闻导航", text(cards.get(0), "title"));
    }

    @Test
    public void autoShowCardStepsThroughNumberedFilesAndOldFilesAreDeleted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), "dataJson");
        // left by an earlier download: 4 files of the same model version and 2 of an older one
        ServerUtils.setCardAutoShowSP(app, "naviNews", "card_name_key", "naviNews");
        ServerUtils.setCardAutoShowSP(app, "naviNews", "card_version_key", NEWS_V);
        ServerUtils.setCardAutoShowSP(app, "naviNews", "card_length_key", "4");
        // File 3 is written by the test. After start it is gone and the stored length drops from 4
        // to 3, which leaves files 0 to 2.
        FileUtils.saveStringToFile("[]", dir + "/3_naviNews_" + NEWS_V + ".json");
        serve("/card/modellist", 404, null);
        PreSearchActivity activity = start();
        waitFor(() -> "今日图片新闻1".equals(text(cards(activity).get(1), "news0_title")));

        assertFalse(new File(dir, "3_naviNews_" + NEWS_V + ".json").exists());
        assertTrue(new File(dir, "2_naviNews_" + NEWS_V + ".json").isFile());
        assertEquals("3", ServerUtils.getCardAutoShowSP(activity, "naviNews", "card_length_key"));

        CardView news = cards(activity).get(1);
        View change = ((ViewGroup) news.getCardHeader()).getChildAt(1);
        // Each click steps card_current_key by one. From 0 it goes to 1, which shows news 2, then
        // to 2, then wraps past the last of the 3 files back to 0.
        change.performClick();
        assertEquals("今日图片新闻2", text(news, "news0_title"));
        change.performClick();
        change.performClick();
        assertEquals("今日图片新闻1", text(news, "news0_title"));   // back to the first after the last
        assertEquals("0", ServerUtils.getCardAutoShowSP(activity, "naviNews", "card_current_key"));
    }

    @Test
    public void switchingHomePagesReportsJump() throws Exception {
        serve("/card", 404, null);
        PreSearchActivity activity = start();
        ViewFlow flow = (ViewFlow) activity.findViewById(R.id.main_view_flow);
        assertTrue(flow.getChildAt(1) instanceof CardContainer);
        // Events logged before the switch are skipped by index, so start-up events do not count.
        int before = AnalyticsTracker.getInstance().getEvents().size();

        // Moving to the card page and back logs one jump each, and the event numbers the pages 1
        // and 3 rather than the flow positions 0 and 1.
        flow.setSelection(1);
        flow.setSelection(0);
        List<String> events = AnalyticsTracker.getInstance().getEvents();
        events = events.subList(before, events.size());
        assertEquals(2, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("state/jump/") && events.get(0).endsWith("[1_from=1, 2_to=3]"));
        assertTrue(events.get(1), events.get(1).endsWith("[1_from=3, 2_to=1]"));
    }

    // ---- helpers

    private static PreSearchActivity start() {
        return Robolectric.buildActivity(PreSearchActivity.class).setup().get();
    }

    /**
     * Replaces what the stub serves under path and counts its requests. A null body answers code
     * with "not found", and any body is sent with 200 whatever code says. A request ending in .md5
     * gets the md5 of the body instead, so a list and its checksum agree.
     */
    private void serve(String path, int code, String body) throws Exception {
        // The counter is reset here, so count only works for paths passed to serve; any other path
        // throws NullPointerException.
        mRequests.put(path, new AtomicInteger());
        StubServer.handle(path, ex -> {
            mRequests.get(path).incrementAndGet();
            String answer = body;
            if (body != null && ex.getRequestURI().getPath().endsWith(".md5")) {
                answer = StubServer.md5(body.getBytes(StandardCharsets.UTF_8));
            }
            StubServer.reply(ex, answer == null ? code : 200,
                    (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8));
        });
    }

    /**
     * Wraps entries in a model list body with a 24 hour timeDistance.
     */
    private static String list(String entries) {
        return "{\"timeDistance\":24,\"templateList\":[" + entries + "]}";
    }

    private int count(String path) {
        return mRequests.get(path).get();
    }

    /**
     * Reads a stub data file as bytes, so its md5 can be compared with what the app stored.
     */
    private static byte[] file(String path) throws Exception {
        return Files.readAllBytes(new File(StubServer.DATA, path).toPath());
    }

    /**
     * Reads one column of the named card's row in the model table as a string, or null when there
     * is no row. column is placed into the SQL text, so only the fixed column names used in this
     * class belong there.
     */
    private static String dbString(String name, String column) {
        Cursor c = CardSqlHelper.getHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT " + column + " FROM model WHERE name=?", new String[]{name});
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * Runs up to 400 rounds of advancing the main looper 20 ms and sleeping 20 ms, about 8 seconds
     * of real time, and stops as soon as the condition holds. A last idle runs anything just
     * posted before the final check.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the background tasks in flight finish. */
    private static void settle() throws InterruptedException {
        // Runs 15 rounds of a 20 ms sleep and 20 ms of looper time, about 0.3 s, with no condition
        // to stop on.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Finds the CardContainer page among the home flow's children and lists its cards in order.
     */
    private static List<CardView> cards(PreSearchActivity activity) {
        ViewFlow flow = (ViewFlow) activity.findViewById(R.id.main_view_flow);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (flow.getChildAt(i) instanceof CardContainer) {
                return cardsOf((CardContainer) flow.getChildAt(i));
            }
        }
        throw new AssertionError("no card page");
    }

    /**
     * A container's first child is the layout holding one CardView per card, in order; any other
     * child type there fails the cast.
     */
    private static List<CardView> cardsOf(CardContainer container) {
        ViewGroup layout = (ViewGroup) container.getChildAt(0);
        List<CardView> cards = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            cards.add((CardView) layout.getChildAt(i));
        }
        return cards;
    }

    /** The view a card's model names so; CardListener indexes them by name. */
    private static View view(CardView card, String name) {
        // Reaches the card's private listener and its table of wrappers by name. A name the model
        // lacks gives null, and a reflection failure fails the test.
        try {
            Field listener = CardView.class.getDeclaredField("mCardListener");
            listener.setAccessible(true);
            Field byName = CardListener.class.getDeclaredField("viewHashtableByName");
            byName.setAccessible(true);
            Object wrapper = ((Map<?, ?>) byName.get(listener.get(card))).get(name);
            return wrapper == null ? null
                    : ((com.lenovo.search.next.newimplement.mainpage.card.model.ViewWrapper) wrapper).getView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(CardView card, String name) {
        View v = view(card, name);
        // Returns null when the model has no view of that name, and a view that is not a TextView
        // fails the cast.
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
