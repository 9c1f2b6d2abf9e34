/*
 * Hosts the search screen and a start-side drawer. onCreate sets up the search view first, then
 * the drawer button and its ArrowToggle icon, which is also handed to the drawer listener. It then
 * starts the suggest and search data refresh, and only after that reads the launch intent, so
 * handleIntent can rely on an initialised mSearchActivityView. Later intents arrive through
 * onNewIntent and use the same handleIntent. onResume and onPause report usage with the device's
 * Android ID, and a back press closes the drawer before the search view or the activity handles
 * it.
 */
package com.lenovo.search.next;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drawer.arrow.ArrowToggle;
import com.lenovo.search.drawer.SearchDrawerListener;
import com.lenovo.search.next.newimplement.mainpage.MainViewWrapper;
import com.lenovo.search.next.newimplement.mainpage.suggest.SuggestAndSearchSpHelper;
import com.lenovo.search.next.newimplement.setting.SettingHelper;
import com.lenovo.search.next.newimplement.utils.UploadData;
import com.lenovo.search.next.ui.SearchPlanView;

/**
 * The launcher: the search screen with the settings drawer. It also acts on what the
 * notifications send, both when it starts and when it is already running (onNewIntent).
 */
public class PreSearchActivity extends Activity {

    // The extras the notifications put in their intents.
    public static final String EXTRA_NOTIFICATION_CLICK = "notification_click";
    public static final String EXTRA_VOICE_SEARCH = "voice_search";
    public static final String EXTRA_START_SEARCH = "start_search";
    public static final String EXTRA_QUERY_SEARCH = "query_search";
    public static final String EXTRA_NOTIFICATION_NEWS = "notification_news";
    public static final String EXTRA_NOTIFICATION_NEWS_URL = "notification_newsURL";

    /**
     * Set in onCreate and null before that.
     */
    public SearchPlanView mSearchActivityView;

    /**
     * Bound to the main looper, so anything posted through getHandler runs on the UI thread,
     * whichever thread posts it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_search_activity);

        mSearchActivityView = (SearchPlanView) findViewById(R.id.search_activity_view);
        MainViewWrapper.INSTANCE.init(mSearchActivityView);
        mSearchActivityView.init();

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        final ArrowToggle toggle = new ArrowToggle(this);
        final ImageView menuButton = (ImageView) findViewById(R.id.search_bak_menu);
        // The same toggle instance is both the button's drawable and the drawer listener's icon,
        // so changes made through the listener show on the button.
        menuButton.setImageDrawable(toggle);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Usage is reported only when the drawer opens, not when it closes.
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    UploadData.Search.upMenu();
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        SettingHelper.INSTANCE.addMenu((LinearLayout) findViewById(R.id.setting_drawer));
        mDrawerLayout.addDrawerListener(new SearchDrawerListener(this, mDrawerLayout, toggle));

        // The search engine and suggestion addresses are refreshed from the server at each start.
        SuggestAndSearchSpHelper.INSTANCE.updateData(this);

        // Runs only on a fresh start. After a recreate, such as on rotation, the saved state is
        // non-null and the launch intent is not replayed, so a notification's search does not run
        // twice.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Acts on the notification extras: a voice search, a search of query_search, or the news url
     * opened in the in-app browser.
     */
    private void handleIntent(Intent intent) {
        // The checks are independent, so an intent carrying several extras runs each matching
        // action in order: the icon click report, the news url, the query search, then the voice
        // search.
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra(EXTRA_NOTIFICATION_CLICK, false)) {
            UploadData.Notification.upClick(UploadData.Notification.Result.ICON);
        }
        if (intent.getBooleanExtra(EXTRA_NOTIFICATION_NEWS, false)) {
            UploadData.Notification.upClick(UploadData.Notification.Result.NEWS);
            final String url = intent.getStringExtra(EXTRA_NOTIFICATION_NEWS_URL);
            // A missing or empty url is still reported as a news click but opens nothing.
            if (!TextUtils.isEmpty(url)) {
                mSearchActivityView.showBrowserAndLoadUrl(url);
            }
        }
        if (intent.getBooleanExtra(EXTRA_START_SEARCH, false)) {
            // The query extra may be absent. Whatever getStringExtra returns, null included, is
            // passed to searchQuery.
            mSearchActivityView.searchQuery(intent.getStringExtra(EXTRA_QUERY_SEARCH));
        }
        if (intent.getBooleanExtra(EXTRA_VOICE_SEARCH, false)) {
            mSearchActivityView.startVoiceSearch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume and pause is reported with the Android ID, and a pause also sends the
        // search view's current status.
        UploadData.Main.upResume(getAndroidId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        UploadData.Main.upPause(getAndroidId(), mSearchActivityView.getStatus());
    }

    @Override
    public void onBackPressed() {
        // The order matters. An open drawer takes the back press first. Next the search view may
        // handle it, and the default back handling runs only when the search view returns false.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (!mSearchActivityView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private String getAndroidId() {
        // Reads Settings.Secure.ANDROID_ID, a per-device string; getString may return null.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getQuery() {
        return mSearchActivityView.getQuery();
    }

    /**
     * A handler on the main looper; the card data updates are posted to it.
     */
    public Handler getHandler() {
        return mHandler;
    }
}
