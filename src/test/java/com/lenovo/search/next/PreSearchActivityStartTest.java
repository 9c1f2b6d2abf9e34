/*
 * Starts PreSearchActivity against the stub server and lets start-up work finish by alternating
 * real sleeps with main looper idles. It then checks the query box, the buttons and the two-page
 * home ViewFlow. It prints every visible text and renders the window into a PNG file. NATIVE
 * graphics mode is what lets decor.draw paint real pixels into the bitmap.
 */
package com.lenovo.search.next;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.search.next.newimplement.mainpage.historyandhot.HistoryAndHotView;
import com.lenovo.search.next.opensouce.viewflow.ViewFlow;
import com.lenovo.search.next.ui.QueryTextView;
import com.lenovo.search.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: starts the launcher with the stub server up, prints the texts on screen and
 * writes a picture of the screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreSearchActivityStartTest {

    @Test
    public void startShowsQueryBoxButtonsAndHomePage() throws Exception {
        StubServer.start();
        final PreSearchActivity activity = Robolectric.buildActivity(PreSearchActivity.class).setup().get();
        // Let the start-up fetches (search engine, hot words, cards) come back and redraw.
        for (int i = 0; i < 30; i++) {
            // Sleeping gives background threads time to answer, and idling runs what they posted
            // to the main looper; 30 rounds give the start-up fetches about three seconds in all.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(activity.findViewById(R.id.search_src_text) instanceof QueryTextView);
        assertTrue(activity.findViewById(R.id.search_src_text).isShown());
        assertTrue(activity.findViewById(R.id.search_go_btn).isShown());
        assertTrue(activity.findViewById(R.id.search_voice_btn).isShown());
        final ViewFlow home = (ViewFlow) activity.findViewById(R.id.main_view_flow);
        assertTrue(home.isShown());
        // The flow holds exactly two pages, and the HistoryAndHotView page is the one selected at
        // start.
        assertEquals(2, home.getChildCount());
        assertTrue(home.getSelectedView() instanceof HistoryAndHotView);
        assertEquals("1", activity.mSearchActivityView.getStatus());

        final View decor = activity.getWindow().getDecorView();
        System.out.println("---- texts on screen ----");
        printTexts(decor);
        System.out.println("-------------------------");

        // The bitmap takes the decor view's laid-out size, so setup must already have measured it;
        // a zero width or height would make createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the working directory of the test run, and
        // FileOutputStream throws if the target directory is missing.
        final File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
        System.out.println("screen written to " + png.getAbsolutePath());
        assertNotNull(activity.getHandler());
    }

    /**
     * Walks the view tree depth first and skips any hidden subtree with all its children. It
     * prints each TextView's text, or its hint when the text is empty, so empty fields still show
     * what they ask for.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            final CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
