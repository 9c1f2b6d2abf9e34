/*
 * Builds a LinearLayout from a model JSON object. Besides the common attributes, it sets
 * orientation, gravity and weight sum, and can optionally show dividers. The divider drawable is
 * chosen from this package's resources to suit the orientation.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.lenovo.search.next.R;

import org.json.JSONObject;

class LinearLayoutWrapper extends ViewWrapper {

    public static final String TYPE = "LinearLayout";

    /**
     * The highest valid divider mode: the OR of the begin (1), middle (2) and end (4) flags.
     */
    private static final int SHOW_ALL_DIVIDER_MODE = 7;

    private final LinearLayout mLinearLayout;

    LinearLayoutWrapper(Context context, JSONObject modelJson) {
        this.mLinearLayout = new LinearLayout(context);

        init(mLinearLayout, modelJson);
    }

    @Override
    protected void setAttr(JSONObject modelJson) {
        super.setAttr(modelJson);

        // Zero or a missing key gives HORIZONTAL, and any other number gives VERTICAL.
        mLinearLayout.setOrientation(
                modelJson.optInt(ModelJsonKey.ORIENTATION) == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        mLinearLayout.setGravity(modelJson.optInt(ModelJsonKey.LINEAR_GRAVITY, Gravity.TOP));
        mLinearLayout.setWeightSum((float) modelJson.optDouble(ModelJsonKey.WEIGHT_SUM, 0.0));

        if (modelJson.optBoolean(ModelJsonKey.SHOW_DIVIDERS)) {
            int mode = modelJson.optInt(ModelJsonKey.DIVIDER_MODE);

            // Modes outside 0 to 7 are ignored and the layout's current mode is kept, but the
            // divider drawable and padding below are still applied.
            if (mode >= 0 && mode <= SHOW_ALL_DIVIDER_MODE) {
                mLinearLayout.setShowDividers(mode);
            }

            // This must run after setOrientation. A horizontal row gets the vertical divider
            // drawable because its dividers stand between side-by-side children.
            Drawable dividerDrawable = mLinearLayout.getContext().getResources().getDrawable(
                    mLinearLayout.getOrientation() == LinearLayout.HORIZONTAL ?
                            R.drawable.linear_divider_vertical :
                            R.drawable.linear_divider_horizontal);

            mLinearLayout.setDividerDrawable(dividerDrawable);
            // The value is passed to setDividerPadding as raw pixels, with no dp conversion.
            mLinearLayout.setDividerPadding(modelJson.optInt(ModelJsonKey.DIVIDER_PADDING));
        }
    }

}
