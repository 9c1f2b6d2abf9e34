/*
 * Turns a model JSON object into layout params for the view it describes. The layoutType value
 * picks LinearLayout or RelativeLayout params, and any other value keeps a plain wrap-content
 * MarginLayoutParams. Sizes and margins are given in dp and converted to pixels. Any JSONException
 * is logged and swallowed, so the caller always gets some params back.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import static com.lenovo.search.next.newimplement.utils.DimenUtils.getPixelByDp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LayoutParamsCreator {

    static final String RELATIVE_TYPE_NAME = "relative";
    static final String LINEAR_TYPE_NAME = "linear";

    public static LayoutParams createLayoutParams(JSONObject modelJson) {
        // Fallback used when layoutType names neither type, or when parsing throws before lp is
        // replaced.
        LayoutParams lp = new MarginLayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        try {
            // A missing layoutType throws here, as does a missing width, height or rule array
            // inside the builders. The catch then returns the wrap-content default and margins are
            // never applied.
            String type = modelJson.getString(ModelJsonKey.LAYOUT_TYPE);
            if (LINEAR_TYPE_NAME.equals(type)) {
                lp = LinearParams.createParams(modelJson);
            } else if (RELATIVE_TYPE_NAME.equals(type)) {
                lp = RelativeParams.createParams(modelJson);
            }

            setMargins(modelJson, lp);
        } catch (JSONException e) {
            Log.e("lenovo_search", "create layout params error:"+e.getMessage());
        }

        return lp;
    }

    private static void setMargins(JSONObject modelJson, LayoutParams lp) {
        if (lp != null) {
            // optInt yields 0 for missing keys. Only positive values are converted from dp, so
            // zero and negative margins both become 0 px; for example, leftMargin 8 becomes
            // getPixelByDp(8).
            int left = modelJson.optInt(ModelJsonKey.LEFT_MARGIN);
            int top = modelJson.optInt(ModelJsonKey.TOP_MARGIN);
            int right = modelJson.optInt(ModelJsonKey.RIGHT_MARGIN);
            int bottom = modelJson.optInt(ModelJsonKey.BOTTOM_MARGIN);

            ((MarginLayoutParams)lp).setMargins(
                    left>0?getPixelByDp(left):0,
                    top>0?getPixelByDp(top):0,
                    right>0?getPixelByDp(right):0,
                    bottom>0?getPixelByDp(bottom):0);
        }
    }

    static class RelativeParams {

        private RelativeParams() {}

        public static MarginLayoutParams createParams(JSONObject modelJson) throws JSONException {
            int width = modelJson.getInt(ModelJsonKey.WIDTH);
            int height = modelJson.getInt(ModelJsonKey.HEIGHT);

            // Non-negative sizes are treated as dp. Negative sizes pass through unchanged, so -1
            // acts as MATCH_PARENT and -2 as WRAP_CONTENT.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    width >= 0 ? getPixelByDp(width) : width,
                    height >= 0 ? getPixelByDp(height) : height);

            addRules(lp, modelJson.getJSONArray(ModelJsonKey.RULE_KEY));

            return lp;
        }

        /**
         * Each rule object needs a verb. With an anchor it calls addRule(verb, anchorId); without
         * one, addRule(verb) marks the verb as true. Objects with no verb are skipped.
         */
        private static void addRules(RelativeLayout.LayoutParams lp, JSONArray array) throws JSONException {
            for(int i=0; i<array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj.has(ModelJsonKey.VERB_KEY)) {
                    int v = obj.getInt(ModelJsonKey.VERB_KEY);
                    if (obj.has(ModelJsonKey.ANCHOR_KEY)) {
                        lp.addRule(v, obj.getInt(ModelJsonKey.ANCHOR_KEY));
                    } else {
                        lp.addRule(v);
                    }
                }
            }
        }

    }

    static class LinearParams {
        private LinearParams() {};

        public static MarginLayoutParams createParams(JSONObject modelJson) throws JSONException {
            int width = modelJson.getInt(ModelJsonKey.WIDTH);
            int height = modelJson.getInt(ModelJsonKey.HEIGHT);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    width >= 0 ? getPixelByDp(width) : width,
                    height >= 0 ? getPixelByDp(height) : height);


            // Weight defaults to 0, so a child with no weight does not take a share of the
            // remaining space.
            lp.weight = (float)modelJson.optDouble(ModelJsonKey.WEIGHT, 0);
            lp.gravity = modelJson.optInt(ModelJsonKey.GRAVITY, LayoutParams.MATCH_PARENT);

            return lp;
        }
    }
}
