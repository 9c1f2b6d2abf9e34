/*
 * Opens FeedbackActivity with an explicit intent and checks the first row under content, the
 * header whose title reads 联系我们. Clicking that header flips the second child between GONE and
 * VISIBLE, and the back button finishes the page.
 */
package com.lenovo.search.next.newimplement.feedbackpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lenovo.search.next.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void contactRowTogglesTheContactBlockAndBackFinishes() {
        // mVersionState is static and lives as long as the process, so it is reset before the page
        // is built to start from a known state.
        FeedbackActivity.mVersionState = false;
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        ViewGroup content = activity.findViewById(R.id.content);
        View header = content.getChildAt(0);
        assertEquals("联系我们", ((TextView) header.findViewById(R.id.title_tv)).getText().toString());
        View contact = content.getChildAt(1);
        assertEquals(View.GONE, contact.getVisibility());

        // Two clicks bring the block back to GONE, which shows the header toggles rather than only
        // opening.
        header.performClick();
        assertEquals(View.VISIBLE, contact.getVisibility());
        header.performClick();
        assertEquals(View.GONE, contact.getVisibility());

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
