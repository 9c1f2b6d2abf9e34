/*
 * Builds a RelativeLayout from a model JSON object by adding the gravity to the common attributes;
 * its children are positioned by their own rule-based params.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;

import org.json.JSONObject;

class RelativeLayoutWrapper extends ViewWrapper {

    public static final String TYPE = "RelativeLayout";

    private final RelativeLayout mRelativeLayout;

    RelativeLayoutWrapper(Context context, JSONObject modelJson) {
        this.mRelativeLayout = new RelativeLayout(context);

        init(mRelativeLayout, modelJson);
    }

    @Override
    protected void setAttr(JSONObject modelJson) {
        super.setAttr(modelJson);

        // Without relativeGravity, children are gravitated to the start and top; a given value is
        // used as a Gravity bitmask.
        mRelativeLayout.setGravity(modelJson.optInt(ModelJsonKey.RELATIVE_GRAVITY, Gravity.START | Gravity.TOP));
    }

}
