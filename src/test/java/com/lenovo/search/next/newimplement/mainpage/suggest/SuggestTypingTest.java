/*
 * Drives the suggestions shown under the query box. Typing into the QueryTextView makes
 * SuggestHome fill sections of apps, contacts, SMS and network words, each with highlighted
 * matches and an expand item. setUp clears the static state of the app, contact and SMS helpers,
 * stores a suggest url on StubServer, installs four apps, registers contacts and SMS content
 * providers and builds the activity, so every test starts from the same data. Tests type, poll
 * with waitFor until the expected number of rows appears, then check texts, highlight ranges,
 * expands and the intents started on tap.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.ExpendBottomItem;
import com.lenovo.search.next.ui.QueryTextView;
import com.lenovo.search.stub.StubServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vu.de.urpool.quickdroid.Launcher;
import vu.de.urpool.quickdroid.Quickdroid;
import vu.de.urpool.quickdroid.apps.AppsHelper;
import vu.de.urpool.quickdroid.contacts.ContactsHelper;
import vu.de.urpool.quickdroid.mms.MmsHelper;
import vu.de.urpool.quickdroid.mms.MmsLauncher;

/** Suggestions while typing in the query box (apps, contacts, SMS, network words). */
@RunWith(RobolectricTestRunner.class)
public class SuggestTypingTest {

    /** Phone rows: name, number, photo id, contact id, lookup key, type. */
    static final Object[][] PHONES = {
        {"张三", "138 0013 8000", 0L, 1L, "lk1", 2},
        {"李四", "13900001111", 0L, 2L, "lk2", 2},
        {"李四", "010-66668888", 0L, 2L, "lk2", 1},
    };
    /**
     * Column names in the order of each PHONES row. Contacts.query finds a requested column's cell
     * by this index; for example, "data1" is index 1, the number.
     */
    static final String[] PHONE_COLUMNS = {"display_name", "data1", "photo_id", "contact_id", "lookup", "data2"};

    private PreSearchActivity mActivity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Sets mHelper back to null and mIsInit to false on each helper class, so state from an
        // earlier test's application does not carry over.
        for (Class<?> c : new Class<?>[] {AppsHelper.class, ContactsHelper.class, MmsHelper.class}) {
            for (String name : new String[] {"mHelper", "mIsInit"}) {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, name.equals("mHelper") ? null : Boolean.FALSE);
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        // the suggest url as SuggestAndSearchSpHelper.updateData stores it from the stub search config
        SuggestAndSearchSpHelper.INSTANCE.mPreferences = null;
        // Committed before the activity is built, so network suggestions go to StubServer.
        app.getSharedPreferences("suggest_and_search", Context.MODE_PRIVATE).edit()
                .putString("searchsuggest", StubServer.address() + "/suggest?wd=").commit();
        // All four labels start with the pinyin initials w x, so typing "wx" matches every one of
        // them.
        for (String[] a : new String[][] {{"微信", "weixin"}, {"五星", "wuxing"}, {"无线助手", "wuxian"}, {"文学", "wenxue"}}) {
            installApp(a[0], "com.example." + a[1]);
        }
        // Registered under the authorities "com.android.contacts" and "sms", which the helpers
        // query.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        Robolectric.buildContentProvider(Sms.class).create("sms");
        mActivity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        SuggestAndSearchSpHelper.INSTANCE.mPreferences = null;
        // sNoCursor is static, so it is reset here to keep later tests from getting a null cursor.
        Sms.sNoCursor = false;
    }

    @Test
    public void appsByPinyinInitialsShowThreeRowsThenExpandAndLaunch() {
        type("wx");
        waitFor(() -> rows(AppSuggestItem.class).size() == 3);
        TextView name = rows(AppSuggestItem.class).get(0).findViewById(R.id.appname);
        assertEquals("微信", name.getText().toString());
        // [0,2) covers both characters of 微信, the two initials typed.
        assertEquals("[0,2)", spans(name));
        // The section's second text is its match count, four apps, although only three rows are
        // shown.
        assertEquals("4个", texts(section(AppSuggestView.class)).get(1));

        find(section(AppSuggestView.class), ExpendBottomItem.class).get(0).performClick();
        assertEquals(4, rows(AppSuggestItem.class).size());

        // The first row starts the launcher activity of its package.
        rows(AppSuggestItem.class).get(0).performClick();
        Intent started = shadowOf(mActivity).getNextStartedActivity();
        assertEquals("com.example.weixin", started.getComponent().getPackageName());
    }

    @Test
    public void contactByLaterSyllableAndByNumberOpensLookupUri() {
        // "san" matches the second syllable of 张三, so only its second character, [1,2), is
        // highlighted.
        type("san");
        waitFor(() -> rows(ContactSuggestItem.class).size() == 1);
        View row = rows(ContactSuggestItem.class).get(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("[1,2)", spans(row.findViewById(R.id.contact_name)));

        // The number "138 0013 8000" is shown without spaces as 13800138000, and "0013" sits at
        // [3,7).
        type("0013");
        waitFor(() -> rows(ContactSuggestItem.class).size() == 1);
        TextView number = rows(ContactSuggestItem.class).get(0).findViewById(R.id.contact_number_1);
        assertEquals("13800138000", number.getText().toString());
        assertEquals("[3,7)", spans(number));

        rows(ContactSuggestItem.class).get(0).performClick();
        Intent started = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The lookup uri is built from the lookup key lk1 and the contact id 1.
        assertEquals("content://com.android.contacts/contacts/lookup/lk1/1", started.getDataString());
    }

    @Test
    public void contactWithTwoNumbersIsOneRow() {
        // Both PHONES rows of contact 2 make one row, and the second number fills the second
        // number field.
        type("lisi");
        waitFor(() -> rows(ContactSuggestItem.class).size() == 1);
        View row = rows(ContactSuggestItem.class).get(0);
        assertEquals("[0,2)", spans(row.findViewById(R.id.contact_name)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.contact_number_2_icon).getVisibility());
        assertEquals("010-66668888", ((TextView) row.findViewById(R.id.contact_number_2)).getText().toString());
    }

    @Test
    public void smsLauncherIsRegisteredAndSearchesBodies() throws Exception {
        type("kaihui");
        Field f = SuggestHome.class.getDeclaredField("mQuickdroid");
        f.setAccessible(true);
        Launcher mms = null;
        // Takes the last MmsLauncher among the SuggestHome's launchers.
        for (Object l : ((Quickdroid) f.get(find(root(), SuggestHome.class).get(0))).getLaunchers()) {
            mms = l instanceof MmsLauncher ? (Launcher) l : mms;
        }
        // Only the text message matches, and its label is address:body. The picture message has a
        // null body.
        ArrayList found = mms.getSuggestions("kaihui", 0, 0, 10);
        assertEquals(1, found.size());
        assertEquals("10086:明天开会", ((vu.de.urpool.quickdroid.Launchable) found.get(0)).getLabel());

        // a phone whose SMS provider answers no cursor has no messages to search
        Sms.sNoCursor = true;
        // The helper is reset so it queries the provider again and sees the null cursor.
        for (String name : new String[] {"mHelper", "mIsInit"}) {
            Field field = MmsHelper.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("mHelper") ? null : Boolean.FALSE);
        }
        assertEquals(0, mms.getSuggestions("kaihui", 0, 0, 10).size());
    }

    @Test
    public void eachExpandShowsOneStepMoreRows() {
        // 8 words hold 天: 3 rows, then up to 7 more
        type("天");
        // Three rows are shown before expanding.
        waitFor(() -> rows(NetSuggestItem.class).size() == 3);
        find(section(NetSuggestionsView.class), ExpendBottomItem.class).get(0).performClick();
        assertEquals(8, rows(NetSuggestItem.class).size());
        // One expand shows all eight rows, and with nothing left the expand item is gone.
        assertEquals(0, find(section(NetSuggestionsView.class), ExpendBottomItem.class).size());
    }

    @Test
    public void networkWordsForTheLatestQueryOnly() {
        // "天" is still on its way when "天气" is typed: its reply must be dropped
        type("天");
        // Typed at once, so the reply for "天" may still arrive after the one for "天气".
        type("天气");
        waitFor(() -> rows(NetSuggestItem.class).size() == 3);
        // Gives a late reply for "天" time to come back, so the assertions below would catch it
        // replacing the rows.
        sleepIdle(500);
        NetSuggestionsView net = section(NetSuggestionsView.class);
        // The header, the count, three rows and the 查看更多 item.
        assertEquals("[网络, 4个, 天气预报, 天气预报15天, 北京天气, 查看更多]", texts(net).toString());
        // [2,4) is 天气 inside 北京天气.
        assertEquals("[2,4)", spans(rows(NetSuggestItem.class).get(2).findViewById(R.id.description)));

        // Tapping a network word puts it in the query box and hides SuggestHome.
        rows(NetSuggestItem.class).get(2).performClick();
        assertEquals("北京天气", find(root(), QueryTextView.class).get(0).getText().toString());
        assertEquals(View.GONE, find(root(), SuggestHome.class).get(0).getVisibility());
    }

    @Test
    public void noMatchShowsNoSection() {
        // "ang" is inside the syllable zhang of 张三, and no word or app has it
        type("ang");
        // Nothing is awaited here, so a fixed pause lets every source answer before the empty
        // result is judged.
        sleepIdle(800);
        assertEquals(0, rows(AppSuggestItem.class).size() + rows(ContactSuggestItem.class).size()
                + rows(NetSuggestItem.class).size());
        assertEquals(View.GONE, section(NetSuggestionsView.class).getVisibility());
    }

    private void type(String text) {
        find(root(), QueryTextView.class).get(0).setText(text);
    }

    private View root() {
        return mActivity.getWindow().getDecorView();
    }

    private <T extends View> T section(Class<T> cls) {
        // The first view of that class under SuggestHome.
        return find(find(root(), SuggestHome.class).get(0), cls).get(0);
    }

    private <T extends View> List<T> rows(Class<T> cls) {
        List<SuggestHome> home = find(root(), SuggestHome.class);
        // Before SuggestHome exists there are no rows, and the list is empty rather than an error.
        return home.isEmpty() ? new ArrayList<T>() : find(home.get(0), cls);
    }

    private static <T> List<T> find(View v, Class<T> cls) {
        List<T> out = new ArrayList<T>();
        if (cls.isInstance(v)) {
            out.add(cls.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) v).getChildAt(i), cls));
            }
        }
        return out;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        for (TextView t : find(v, TextView.class)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    /** The highlighted ranges of a text view, e.g. "[1,2)". */
    private static String spans(View v) {
        // The cast requires the text to carry spans. Each ForegroundColorSpan is printed as a
        // half-open range.
        Spanned text = (Spanned) ((TextView) v).getText();
        StringBuilder out = new StringBuilder();
        for (ForegroundColorSpan s : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            out.append("[").append(text.getSpanStart(s)).append(",").append(text.getSpanEnd(s)).append(")");
        }
        return out.toString();
    }

    private static void waitFor(BooleanSupplier done) {
        // At most 100 rounds of about 50 ms.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            sleepIdle(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void sleepIdle(long ms) {
        // Sleeps in 20 ms steps and idles the main looper after each step until the time is up.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void installApp(String label, String pkg) {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel is the name the app section shows and matches.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        // A MAIN/LAUNCHER filter on an activity of the package lets a launcher query find the app
        // and start it.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** The contacts provider: the Phone table rows of PHONES, by the columns asked for. */
    public static class Contacts extends ReadOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns, so a projection the helper builds is
            // always satisfied.
            MatrixCursor c = new MatrixCursor(projection);
            // Only phone queries get rows; any other path gets an empty cursor.
            if (!uri.getPath().startsWith("/data/phones")) {
                return c;
            }
            for (Object[] phone : PHONES) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // A requested column that is not in PHONE_COLUMNS reads as null.
                    int col = java.util.Arrays.asList(PHONE_COLUMNS).indexOf(projection[i]);
                    row[i] = col < 0 ? null : phone[col];
                }
                c.addRow(row);
            }
            return c;
        }
    }

    /** The SMS provider with a picture message (no text body) and a text message. */
    public static class Sms extends ReadOnlyProvider {
        /**
         * When true, query returns null instead of the cursor.
         */
        static boolean sNoCursor;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The first row has a null body, the second a text body.
            MatrixCursor c = new MatrixCursor(new String[] {"_id", "address", "body", "type"});
            c.addRow(new Object[] {"1", "10010", null, "1"});
            c.addRow(new Object[] {"2", "10086", "明天开会", "1"});
            return sNoCursor ? null : c;
        }
    }

    /**
     * Accepts no writes: insert returns null, delete and update return 0. Subclasses supply only
     * query.
     */
    abstract static class ReadOnlyProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
