/*
 * Checks that starting PreSearchActivity fetches "/search/config" from StubServer and stores a
 * search prefix, suffix and suggest url under "searchpre", "searchafter" and "searchsuggest" in
 * "suggest_and_search". A search then builds its url as prefix + word + suffix. reply() installs a
 * handler with a chosen code and body, and startAndWait polls until a key is stored or, with a
 * null key, until a request was answered. Without reply(), the server's data file answers.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.browser.WebviewSingleton;
import com.lenovo.search.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The search engine update PreSearchActivity starts: UpdateDataTask fetches the stub server's
 * search config (stubs/data/search/config) and stores the prefix, the suffix and the suggest url.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchEngineUpdateTest {

    /**
     * Counts answered config requests. A test that waits on a null key relies on it.
     */
    private final AtomicInteger mRequests = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // The helper is a singleton that keeps the preferences of an earlier test's context.
        SuggestAndSearchSpHelper.INSTANCE.mPreferences = null;
    }

    @After
    public void serveTheDataFileAgain() throws Exception {
        try {
            // Throws IllegalArgumentException when no handler was installed, which is ignored.
            StubServer.start().removeContext("/search/config");
        } catch (IllegalArgumentException e) {
            // the data file was served
        }
    }

    @Test
    public void startStoresTheEngineAndSearchesUseItsPrefixAndSuffix() throws Exception {
        // No reply() here, so the data file answers. The wait ends once "searchafter" is stored.
        final PreSearchActivity activity = startAndWait("searchafter");
        final SharedPreferences sp = activity.getSharedPreferences("suggest_and_search", 0);
        assertEquals("http://127.0.0.1:18650/search/result?word=", sp.getString("searchpre", null));
        assertEquals("&from=lenovo_search", sp.getString("searchafter", null));
        assertEquals("http://127.0.0.1:18650/suggest?wd=", sp.getString("searchsuggest", null));

        ((android.widget.TextView) activity.findViewById(R.id.search_src_text)).setText("天气");
        activity.findViewById(R.id.search_go_btn).performClick();
        // Prefix + typed word + suffix, with the word placed as typed.
        assertEquals("http://127.0.0.1:18650/search/result?word=天气&from=lenovo_search",
                WebviewSingleton.INSTANCE.getUrl());
    }

    @Test
    public void aReplyWithoutSuffixStoresThePrefixAndAnEmptySuffix() throws Exception {
        // "conduction" is stored as the prefix and "suggestion" as the suggest url. With no suffix
        // key, "searchafter" is stored as an empty string.
        reply(200, "{\"success\":\"true\",\"conduction\":\"http://127.0.0.1:18650/s?q=\","
                + "\"suggestion\":\"http://127.0.0.1:18650/suggest?wd=\"}");
        final PreSearchActivity activity = startAndWait("searchpre");
        assertEquals("http://127.0.0.1:18650/s?q=天气", SuggestAndSearchSpHelper.INSTANCE.getSearchUrl(activity, "天气"));
        assertEquals("", activity.getSharedPreferences("suggest_and_search", 0).getString("searchafter", null));
    }

    @Test
    public void aFailedFetchOrAFailedReplyKeepsTheDefaults() throws Exception {
        // Two failures: HTTP 500, and a reply whose "success" is "false". Each pass resets the
        // cached preferences and the counter so the new activity fetches afresh.
        for (String body : new String[] {"error", "{\"success\":\"false\",\"conduction\":\"http://x/?q=\"}"}) {
            SuggestAndSearchSpHelper.INSTANCE.mPreferences = null;
            mRequests.set(0);
            reply("error".equals(body) ? 500 : 200, body);
            final PreSearchActivity activity = startAndWait(null);
            assertEquals(1, mRequests.get());
            final SharedPreferences sp = activity.getSharedPreferences("suggest_and_search", 0);
            assertFalse(sp.contains("searchpre"));
            assertFalse(sp.contains("searchsuggest"));
            // With nothing stored, getSearchUrl falls back to its built-in default prefix.
            assertTrue(SuggestAndSearchSpHelper.INSTANCE.getSearchUrl(activity, "天气").startsWith("http://m.baidu.com/"));
        }
    }

    private void reply(final int code, final String body) throws Exception {
        StubServer.handle("/search/config", exchange -> {
            StubServer.reply(exchange, code, body.getBytes(StandardCharsets.UTF_8));
            // Counted only after the body is sent, so a null-key wait ends once the reply has gone
            // out.
            mRequests.incrementAndGet();
        });
    }

    /** Starts the activity and waits until the key is stored, or until the config was answered. */
    private PreSearchActivity startAndWait(String key) throws Exception {
        final PreSearchActivity activity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        final SharedPreferences sp = activity.getSharedPreferences("suggest_and_search", 0);
        // Up to 50 rounds of 100 ms, idling the main looper so posted results are delivered.
        for (int i = 0; i < 50 && (key == null ? mRequests.get() == 0 : !sp.contains(key)); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The task stores nothing after a failure; give it a moment to finish.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
