/*
 * Drives PreSearchActivity through two notification intents in order. The first launches it with
 * extras that search a keyword, and the test checks the query box, the shared WebView's url and
 * the search view status. The second is passed to the already running activity through newIntent
 * and carries a news url. The second half depends on the first, because newIntent only reaches an
 * activity the controller has already created.
 */
package com.lenovo.search.next;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lenovo.search.next.newimplement.mainpage.browser.WebviewSingleton;
import com.lenovo.search.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the notifications send: a keyword to search when the activity starts, and a news url to
 * open when it is already running.
 */
@RunWith(RobolectricTestRunner.class)
public class PreSearchActivityIntentTest {

    @Test
    public void notificationExtrasSearchTheKeywordAndOpenTheNewsUrl() throws Exception {
        // The search loads its page from the stub server, so the server is started before setup
        // runs the first intent.
        StubServer.start();
        final Intent keyword = new Intent(Intent.ACTION_MAIN)
                .putExtra("notification_click", true)
                .putExtra("start_search", true)
                .putExtra("query_search", "端午节");
        final ActivityController<PreSearchActivity> controller =
                Robolectric.buildActivity(PreSearchActivity.class, keyword).setup();
        final PreSearchActivity activity = controller.get();
        assertEquals("端午节", ((TextView) activity.findViewById(R.id.search_src_text)).getText().toString());
        assertTrue(WebviewSingleton.INSTANCE.getUrl().contains("word=端午节"));
        assertEquals("4", activity.mSearchActivityView.getStatus());

        // newIntent delivers to the live activity, so the keyword search above is still the
        // current page when the news intent arrives.
        controller.newIntent(new Intent(Intent.ACTION_MAIN)
                .putExtra("notification_news", true)
                .putExtra("notification_newsURL", "http://127.0.0.1:18650/notification/news.html"));
        // Runs whatever the news intent queued on the main looper, so the load has happened before
        // the url is read.
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1:18650/notification/news.html", WebviewSingleton.INSTANCE.getUrl());
    }
}
