/*
 * Exercises InfoActivity's rows against the stub server: the version block toggle with its static
 * state, and the update check behind the 版本更新 row, which reads /update/latest. Each test gets a
 * fresh page from setUp. A test that calls setLatest replaces what the stub data file serves at
 * that path, and tearDown removes the replacement so the next test sees the file again.
 * checkVersion clicks the row and polls for the resulting dialog, because the answer arrives
 * asynchronously.
 */
package com.lenovo.search.next.newimplement.infopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.lenovo.search.next.R;
import com.lenovo.search.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /**
     * The path the update check requests; only tests that call setLatest replace what the stub
     * serves there.
     */
    private static final String LATEST = "/update/latest";

    private ActivityController<InfoActivity> mController;
    private InfoActivity mActivity;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // Reset because the state is static, and a toggle left by one test would otherwise open
        // the next page expanded.
        InfoActivity.mVersionState = false;
        Context app = RuntimeEnvironment.getApplication();
        // started as the settings menu starts it
        mController = Robolectric.buildActivity(InfoActivity.class, new Intent(app, InfoActivity.class)).setup();
        mActivity = mController.get();
    }

    @After
    public void tearDown() throws Exception {
        try {
            // Removing a path that was never overridden throws IllegalArgumentException, which is
            // caught below.
            StubServer.start().removeContext(LATEST);
        } catch (IllegalArgumentException notSet) {
            // the test used the data file
        }
    }

    /**
     * Returns the child of content whose title_tv text equals title, compared by content so String
     * and styled text both match. Rows without a title_tv are skipped, and a missing row fails the
     * test instead of returning null.
     */
    static View row(ViewGroup content, String title) {
        for (int i = 0; i < content.getChildCount(); i++) {
            TextView titleView = content.getChildAt(i).findViewById(R.id.title_tv);
            if (titleView != null && title.contentEquals(titleView.getText())) {
                return content.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    private View row(String title) {
        return row((ViewGroup) mActivity.findViewById(R.id.content), title);
    }

    /**
     * Clicks the update row, then up to 100 times runs the main looper and looks up the
     * DialogFragment by tag, sleeping 50 ms between tries, which gives the reply about five
     * seconds. A fragment whose dialog is not created yet counts as not shown. The tag chooses the
     * outcome expected, so the other outcome ends in the "no dialog" failure.
     */
    private AlertDialog checkVersion(String tag) throws InterruptedException {
        row("版本更新").performClick();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment dialog = (DialogFragment) mActivity.getFragmentManager().findFragmentByTag(tag);
            if (dialog != null && dialog.getDialog() != null) {
                assertTrue(dialog.getDialog().isShowing());
                return (AlertDialog) dialog.getDialog();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + tag);
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The body is encoded once as UTF-8, and every request to LATEST gets code and those same
     * bytes until tearDown removes the handler.
     */
    private static void setLatest(int code, String body) throws Exception {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        StubServer.handle(LATEST, ex -> StubServer.reply(ex, code, bytes));
    }

    @Test
    public void versionRowTogglesTheVersionBlockAndTheStateOutlivesThePage() {
        TextView versionName = mActivity.findViewById(R.id.version_name);
        View block = (View) versionName.getParent();
        assertEquals("版本：1.0.10", versionName.getText().toString());
        assertEquals(View.GONE, block.getVisibility());

        // Expanding starts an animation on the indicator and sets the static mVersionState, which
        // is why a page built afterwards opens expanded.
        row("版本信息").performClick();
        assertEquals(View.VISIBLE, block.getVisibility());
        assertNotNull(mActivity.mExpendIndicator.getAnimation());

        // a page opened later starts expanded
        InfoActivity again = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(View.VISIBLE, ((View) again.findViewById(R.id.version_name).getParent()).getVisibility());

        // Collapsing on the first page also clears the shared static state, as the last assertion
        // checks.
        row("版本信息").performClick();
        assertEquals(View.GONE, block.getVisibility());
        assertFalse(InfoActivity.mVersionState);
    }

    @Test
    public void sameVersionOnServerMeansNoUpdate() throws Exception {
        // stubs/data/update/latest holds the installed versionCode
        AlertDialog dialog = checkVersion("no new version");
        assertEquals("当前已是最新版本", message(dialog));
        // Showing the no-update dialog logs the access event, which the tracker keeps as a
        // slash-separated string.
        assertTrue(AnalyticsTracker.getInstance().getEvents().contains("info/no_new_version/access/0"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void newerVersionOpensNewVersionDialogAndInstallDownloadsIt() throws Exception {
        String url = StubServer.address() + "/update/search-1.1.0.apk";
        // versionCode 11 is above the installed one, so the new-version dialog is expected. The
        // size of 5242880 bytes is 5 × 1048576, so the message is matched only by its start "大小：5"
        // and its "MB" ending.
        setLatest(200, "{\"com.lenovo.search.next\": {\"versionCode\": 11, \"versionName\": \"1.1.0\","
                + " \"size\": 5242880, \"description\": \"修复已知问题\", \"url\": \"" + url + "\"}}");

        AlertDialog dialog = checkVersion("new version");
        assertTrue(message(dialog), message(dialog).startsWith("版本：1.1.0\n大小：5"));
        assertTrue(message(dialog).endsWith("MB\n修复已知问题"));
        // Cancel closes the dialog and logs the cancel event, and the row is then clicked again
        // for a second check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(AnalyticsTracker.getInstance().getEvents().contains("info/new_version/cancel/0"));

        dialog = checkVersion("new version");
        // Install hands url to DownloadManager, so the first queued download must carry exactly
        // that uri.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AnalyticsTracker.getInstance().getEvents().contains("info/install//0"));

        DownloadManager dm = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            assertTrue(c.moveToFirst());
            assertEquals(url, c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)));
        }
    }

    @Test
    public void serverErrorShowsNoNewVersionDialog() throws Exception {
        // A 500 reply is handled like an up-to-date answer: the same tag and the same message.
        setLatest(500, "error");
        assertEquals("当前已是最新版本", message(checkVersion("no new version")));
    }

    @Test
    public void backFinishesThePage() {
        mActivity.findViewById(R.id.btn_back).performClick();
        assertTrue(mActivity.isFinishing());
        // Finishing only marks the page; destroy drives the controller through the rest of the
        // lifecycle before the exit event is looked for.
        mController.destroy();
        assertTrue(AnalyticsTracker.getInstance().getEvents().contains("info/exit//0"));
    }
}
