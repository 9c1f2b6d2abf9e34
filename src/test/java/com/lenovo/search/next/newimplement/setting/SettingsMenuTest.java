/*
 * Opens the settings drawer of a built PreSearchActivity by clicking the menu button and running
 * the slide animation by hand, then checks its three rows: the notification switch, the info page
 * and the feedback page. SettingHelper keeps its preferences across tests, so they are dropped
 * before each activity is built. They are dropped again before the second activity of the switch
 * test, so that it reads the stored value afresh.
 */
package com.lenovo.search.next.newimplement.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.feedbackpage.FeedbackActivity;
import com.lenovo.search.next.newimplement.infopage.InfoActivity;
import com.lenovo.search.next.newimplement.mainpage.MainViewWrapper;
import com.lenovo.search.next.opensouce.toggle.CustomToggleButton;
import com.lenovo.search.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

    private PreSearchActivity mActivity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Must run before the activity is built, since the activity reads the settings through the
        // helper.
        forgetCachedPreferences();
        mActivity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
    }

    /** SettingHelper keeps the preferences of the first context; each test has a new application. */
    private static void forgetCachedPreferences() throws Exception {
        Field preferences = SettingHelper.class.getDeclaredField("mPreferences");
        preferences.setAccessible(true);
        preferences.set(SettingHelper.INSTANCE, null);
    }

    /** Runs the drawer's slide animation frame by frame (nothing draws the window here). */
    private static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 50; i++) {
            // 50 frames of 20 ms give the looper one second of clock; computeScroll moves the
            // drawer one step per frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private LinearLayout openMenu(PreSearchActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The same button opens and closes the drawer.
        activity.findViewById(R.id.search_bak_menu).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        return activity.findViewById(R.id.settings_layout);
    }

    private static CustomToggleButton toggle(LinearLayout menu) {
        ViewGroup switchRow = (ViewGroup) menu.getChildAt(0);
        // The toggle is the last child of the first row.
        return (CustomToggleButton) switchRow.getChildAt(switchRow.getChildCount() - 1);
    }

    @Test
    public void drawerOpensTheSettingsMenuAndClosesBackToTheSearchState() {
        String before = MainViewWrapper.INSTANCE.getStatus();
        LinearLayout menu = openMenu(mActivity);
        // Rows in order: switch, info, feedback.
        assertEquals(3, menu.getChildCount());
        // The status reads "6" while the menu is open and returns to its earlier value once the
        // drawer closes.
        assertEquals("6", MainViewWrapper.INSTANCE.getStatus());

        DrawerLayout drawer = mActivity.findViewById(R.id.drawer_layout);
        mActivity.findViewById(R.id.search_bak_menu).performClick();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(before, MainViewWrapper.INSTANCE.getStatus());
    }

    @Test
    public void switchStoresItsStateShowsOrHidesTheNotificationAndSurvivesARestart() throws Exception {
        NotificationManager nm = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        CustomToggleButton toggle = toggle(openMenu(mActivity));
        // The switch starts on when nothing is stored.
        assertTrue(toggle.isToggleOn());

        toggle.performClick();
        // Read with a default of true, so false here proves the click wrote the setting.
        assertFalse(mActivity.getSharedPreferences("new_setting", Context.MODE_PRIVATE)
                .getBoolean("show_notification", true));
        // Id 1 is the search bar notification.
        assertNull(shadowOf(nm).getNotification(1));

        forgetCachedPreferences();
        PreSearchActivity restarted = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        CustomToggleButton restartedToggle = toggle(openMenu(restarted));
        // A fresh helper reads the stored false, so the switch comes up off.
        assertFalse(restartedToggle.isToggleOn());

        restartedToggle.performClick();
        // Default false this time, so true proves the second click wrote it.
        assertTrue(mActivity.getSharedPreferences("new_setting", Context.MODE_PRIVATE)
                .getBoolean("show_notification", false));
        assertNotNull(shadowOf(nm).getNotification(1));
    }

    @Test
    public void infoAndFeedbackRowsOpenTheirPages() {
        LinearLayout menu = openMenu(mActivity);
        // Row 1 opens the info page and row 2 the feedback page, each seen as the next started
        // activity.
        menu.getChildAt(1).performClick();
        Intent info = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());

        menu.getChildAt(2).performClick();
        Intent feedback = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
    }
}
