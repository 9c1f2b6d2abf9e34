/*
 * Builds a small LinearLayout model through ModelViewFactory and checks its one child, which has
 * no weight or text size: the child gets weight 0 and a real text size. It then adds a child of
 * unknown viewType to the same model and expects the whole build to return null instead of a
 * partial view.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lenovo.search.next.newimplement.mainpage.card.CardListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card views built from a model: keys a model leaves out, and a child of no known type. */
@RunWith(RobolectricTestRunner.class)
public class ModelViewFactoryTest {

    @Test
    public void missingWeightAndTextSizeKeepDefaultsAndAnUnknownChildFailsTheBuild() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JSONObject model = new JSONObject("{\"viewType\":\"LinearLayout\",\"layoutType\":\"linear\",\"width\":-1,"
                + "\"height\":-2,\"children\":[{\"viewType\":\"textView\",\"name\":\"title\",\"layoutType\":\"linear\","
                + "\"width\":-2,\"height\":-2}]}");
        // Each build gets its own CardListener, so the first build leaves nothing behind that
        // could affect the second.
        ViewGroup built = (ViewGroup) ModelViewFactory.getInstance().createViewByModelJson(context,
                new CardListener("test"), model);
        TextView title = (TextView) built.getChildAt(0);
        // A missing weight keeps the LinearLayout default of 0, and a missing text size must not
        // turn into NaN.
        assertEquals(0f, ((LinearLayout.LayoutParams) title.getLayoutParams()).weight, 0f);
        assertFalse(Float.isNaN(title.getTextSize()));

        // The same model object is reused, so the unknown child sits second, after a child that
        // built without trouble a moment ago.
        model.getJSONArray("children").put(new JSONObject("{\"viewType\":\"bogus\"}"));
        assertNull(ModelViewFactory.getInstance().createViewByModelJson(context, new CardListener("test"), model));
    }
}
