/*
 * Drives the search screen of a started PreSearchActivity, through its views and through the
 * ViewItemListener hub. It checks the URL of the shared webview, whether the browser bar shows,
 * the screen's status code and the search history, which the history_and_hot preferences keep as a
 * JSON array, newest first. The start clears the singleton helpers' cached fields, builds the
 * activity, waits until the startup engine update is stored and makes the shadow webview run
 * page-load callbacks. Each click idles the main looper so posted work lands before the asserts;
 * the tree walkers find views by class or text.
 */
package com.lenovo.search.next.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.browser.WebviewSingleton;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.HistoryAndHotView;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.HotwordHelper;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotView;
import com.lenovo.search.next.newimplement.mainpage.suggest.SuggestAndSearchSpHelper;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search, the history on the home page, the item codes of the hub and the browser bar, each
 * run from a started PreSearchActivity with the stub server up.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPlanViewTest {

    private PreSearchActivity mActivity;
    private SearchPlanView mView;
    private QueryTextView mBox;
    /**
     * The parent of the navigation bar; its visibility tells whether the browser is shown.
     */
    private View mBrowser;

    @Before
    public void start() throws Exception {
        StubServer.start();
        // The helpers are singletons that keep the preferences of an earlier test's context.
        forgetPreferences("com.lenovo.search.next.newimplement.mainpage.historyandhot.HistoryAndHotSpHelper");
        forgetPreferences("com.lenovo.search.next.newimplement.mainpage.suggest.SuggestAndSearchSpHelper");
        // Dropping the cached view keeps the more-hot page of an earlier activity out of this one.
        forget(HotwordHelper.INSTANCE, "mMoreHotView");
        mActivity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        // Wait for the search engine update of the start, so the engine does not change mid-test.
        final SharedPreferences engine = mActivity.getSharedPreferences("suggest_and_search", 0);
        // Up to 50 tries 100 ms apart, about 5 s; the loop ends early once "searchafter" is
        // stored.
        for (int i = 0; i < 50 && !engine.contains("searchafter"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        mView = mActivity.mSearchActivityView;
        mBox = (QueryTextView) mActivity.findViewById(R.id.search_src_text);
        mBrowser = (View) mActivity.findViewById(R.id.browser_navibar).getParent();
        // Page loads run the client callbacks and keep the page history, as a real webview does.
        shadowOf((WebView) WebviewSingleton.INSTANCE.getWebview()).performSuccessfulPageLoadClientCallbacks();
    }

    @Test
    public void searchLoadsTheEngineUrlInTheBrowserAndSavesTheQuery() {
        // Blank text searches nothing: the browser stays hidden and no history is written.
        mBox.setText("   ");
        click(R.id.search_go_btn);
        assertEquals(View.GONE, mBrowser.getVisibility());
        // "" is history()'s default, so the key was never written.
        assertEquals("", history());

        mBox.setText("天气");
        click(R.id.search_go_btn);
        assertEquals(View.VISIBLE, mBrowser.getVisibility());
        // The browser loads exactly the engine's URL for the word.
        assertEquals(SuggestAndSearchSpHelper.INSTANCE.getSearchUrl(mActivity, "天气"), WebviewSingleton.INSTANCE.getUrl());
        assertEquals("[\"天气\"]", history());
        // Status codes seen here: "4" with the browser shown, "3" on the more-hot page, "1" on the
        // home page.
        assertEquals("4", mView.getStatus());

        // The keyboard's search action searches as the button does.
        mBox.setText("电影");
        // The search action takes the same path, and the new word goes first.
        mBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(SuggestAndSearchSpHelper.INSTANCE.getSearchUrl(mActivity, "电影"), WebviewSingleton.INSTANCE.getUrl());
        assertEquals("[\"电影\",\"天气\"]", history());
    }

    @Test
    public void historyKeepsTheNewestThreeReusesAWordAndClears() {
        for (String word : new String[] {"苹果", "香蕉", "橙子", "葡萄"}) {
            mView.mViewItemListener.onCall(ViewItemListener.KEYWORD_SEARCH_MSG, word);
            // Home hides the browser between searches, which the visibility check below relies on.
            click(R.id.browser_navibar_home);
        }
        assertEquals(View.GONE, mBrowser.getVisibility());
        // Four searches keep three: the oldest, 苹果, is dropped.
        assertEquals("[\"葡萄\",\"橙子\",\"香蕉\"]", history());
        final View home = find(mActivity.getWindow().getDecorView(), HistoryAndHotView.class);
        // The home page lists a header, the words newest first and the clear row.
        assertEquals(Arrays.asList("搜索历史", "葡萄", "橙子", "香蕉", "清除搜索历史"), texts(home).subList(0, 5));

        clickText(home, "橙子");
        // Tapping a history word only fills the box; the browser stays hidden.
        assertEquals("橙子", mBox.getText().toString());
        assertEquals(View.GONE, mBrowser.getVisibility());

        mBox.setText("");
        clickText(home, "清除搜索历史");
        // Clearing leaves the key empty and hides the whole history block, header included.
        assertEquals("", history());
        assertFalse(texts(home).contains("搜索历史"));
        assertFalse(texts(home).contains("葡萄"));
    }

    @Test
    public void hubShowsMoreHotSavesWordsAndOpensUrls() {
        final ViewItemListener hub = mView.mViewItemListener;
        hub.onCall(ViewItemListener.MORE_HOT_MSG, null);
        // find returns null when no view of the class is in the tree, so presence and removal are
        // both checked with it.
        assertNotNull(find(mActivity.getWindow().getDecorView(), MoreHotView.class));
        assertEquals("3", mView.getStatus());
        // Back closes the more-hot page and returns the status to home.
        mActivity.onBackPressed();
        assertNull(find(mActivity.getWindow().getDecorView(), MoreHotView.class));
        assertEquals("1", mView.getStatus());

        // A contact opened from the suggestions saves the typed word; a title is saved as given.
        mBox.setText("联系人");
        // A null argument: the word comes from the box.
        hub.onCall(ViewItemListener.SAVE_SEARCH_WORD_MSG, null);
        hub.onCall(ViewItemListener.SAVE_TITLE_TO_HISTORY, "新闻网");
        // The title was saved last, so it leads.
        assertEquals("[\"新闻网\",\"联系人\"]", history());

        // This code loads the URL but leaves the history untouched.
        hub.onCall(ViewItemListener.NO_SAVE_SEARCH_WORD_MSG, "http://127.0.0.1:18650/page/a");
        assertEquals(View.VISIBLE, mBrowser.getVisibility());
        assertEquals("http://127.0.0.1:18650/page/a", WebviewSingleton.INSTANCE.getUrl());
        assertEquals("[\"新闻网\",\"联系人\"]", history());

        hub.onCall(ViewItemListener.OPEN_IN_WEBVIEW, "http://127.0.0.1:18650/page/b");
        assertEquals("http://127.0.0.1:18650/page/b", WebviewSingleton.INSTANCE.getUrl());
        // No entry is added but the order flips: 联系人, the word still in the box, is first again.
        assertEquals("[\"联系人\",\"新闻网\"]", history());
    }

    @Test
    public void browserBarGoesBackForwardHomeAndHandsTheUrlOn() throws Exception {
        mBox.setText("天气");
        click(R.id.search_go_btn);
        // The shadow webview records no pages, so the search page and the two opened pages are
        // pushed by hand, giving a history of search, b, c.
        recordInHistory(WebviewSingleton.INSTANCE.getUrl());
        open("http://127.0.0.1:18650/page/b");
        open("http://127.0.0.1:18650/page/c");

        // Back and forward move within that history, to b and then c.
        click(R.id.browser_navibar_back);
        assertEquals("http://127.0.0.1:18650/page/b", WebviewSingleton.INSTANCE.getUrl());
        click(R.id.browser_navibar_forward);
        assertEquals("http://127.0.0.1:18650/page/c", WebviewSingleton.INSTANCE.getUrl());

        // The current page goes to an outside viewer as an ACTION_VIEW carrying its URL.
        click(R.id.browser_navibar_view_in_browser);
        final Intent view = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:18650/page/c", view.getDataString());

        click(R.id.browser_navibar_share);
        // Share wraps an ACTION_SEND of plain text, the URL, in a chooser.
        final Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("http://127.0.0.1:18650/page/c", share.getStringExtra(Intent.EXTRA_TEXT));

        // Back within the page history stays in the browser; with none left it returns home.
        click(R.id.browser_navibar_back);
        assertEquals(View.VISIBLE, mBrowser.getVisibility());
        // The limit keeps the loop finite if the browser never hides; the assert below then fails.
        for (int i = 0; i < 3 && mBrowser.getVisibility() == View.VISIBLE; i++) {
            click(R.id.browser_navibar_back);
        }
        assertEquals(View.GONE, mBrowser.getVisibility());
        // Going home blanks the page, empties the box and sets the status back to "1".
        assertEquals("about:blank", WebviewSingleton.INSTANCE.getUrl());
        assertEquals("", mBox.getText().toString());
        assertEquals("1", mView.getStatus());

        // The screen built again, as on a rotation, keeps none of the old screen's page clients.
        final Field clients = WebviewSingleton.class.getDeclaredField("mWebviewClients");
        clients.setAccessible(true);
        // The client count before another activity is built; the list must have no more entries
        // after.
        final int count = ((List<?>) clients.get(WebviewSingleton.INSTANCE)).size();
        Robolectric.buildActivity(PreSearchActivity.class).setup();
        assertEquals(count, ((List<?>) clients.get(WebviewSingleton.INSTANCE)).size());
    }

    /**
     * Loads without saving a word, runs the posted work, then records the page as a real load
     * would.
     */
    private void open(String url) {
        mView.mViewItemListener.onCall(ViewItemListener.NO_SAVE_SEARCH_WORD_MSG, url);
        ShadowLooper.idleMainLooper();
        recordInHistory(url);
    }

    /** The shadow webview keeps no page history of its own; this records a load as a webview does. */
    private static void recordInHistory(String url) {
        shadowOf((WebView) WebviewSingleton.INSTANCE.getWebview()).pushEntryToHistory(url);
    }

    private void click(int id) {
        // performClick returns true only when a click listener ran, so a view with none fails
        // here.
        assertTrue(mActivity.findViewById(id).performClick());
        ShadowLooper.idleMainLooper();
    }

    private String history() {
        // "" when the key is absent, as before any search.
        return mActivity.getSharedPreferences("history_and_hot", 0).getString("history", "");
    }

    private static void forgetPreferences(String helperClass) throws Exception {
        // The helper class must be an enum; its first constant is the singleton.
        forget(Class.forName(helperClass).getEnumConstants()[0], "mPreferences");
    }

    private static void forget(Object helper, String fieldName) throws Exception {
        // The field must be declared on the helper's own class, not inherited.
        final Field field = helper.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(helper, null);
    }

    /**
     * Depth-first, returning the first match in tree order, or null.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under view, in tree order. */
    private static List<String> texts(View view) {
        final List<String> texts = new ArrayList<String>();
        // A hidden view hides its whole subtree, so none of its texts count.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void clickText(View root, String text) {
        View view = findText(root, text);
        // Climbs from the matched text to the nearest clickable ancestor, whose listener handles
        // the tap.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }

    private static View findText(View view, String text) {
        // Matches the whole text exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
