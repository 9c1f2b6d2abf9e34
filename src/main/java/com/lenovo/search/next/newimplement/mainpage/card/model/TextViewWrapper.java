/*
 * Builds a TextView from a model JSON object and fills in its text from a data JSON object.
 * setAttr applies the styling the model fixes: line count, spacing, size, gravity, underline,
 * italic, colour and bold. setData then sets the text and may override the model's colour and bold
 * for that data.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

class TextViewWrapper extends ViewWrapper {

    public static final String TYPE = "textView";

    private final TextView mTextView;

    TextViewWrapper(Context context, JSONObject modelJson) {
        this.mTextView = new TextView(context);
        init(mTextView, modelJson);
    }

    @Override
    protected void setAttr(JSONObject modelJson) {
        super.setAttr(modelJson);

        // The default of 1 means single line, and so do 0 and negative values; for example, 3
        // allows up to three lines.
        final int maxLines = modelJson.optInt(ModelJsonKey.TEXT_MULTI_LINE, 1);

        if (maxLines > 1) {
            mTextView.setMaxLines(maxLines);
        } else {
            mTextView.setSingleLine();
        }

        if (modelJson.has(ModelJsonKey.TEXT_LINE_SPACE_ADD)
                || modelJson.has(ModelJsonKey.TEXT_LINE_SPACE_MULT)) {
            // If only one of the two keys is present, the other falls back to TextView's defaults:
            // 0 extra spacing or a multiplier of 1.
            mTextView.setLineSpacing(
                    (float) modelJson.optDouble(ModelJsonKey.TEXT_LINE_SPACE_ADD, 0),
                    (float) modelJson.optDouble(ModelJsonKey.TEXT_LINE_SPACE_MULT, 1));
        }

        // Text that overflows the allowed lines ends in an ellipsis.
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The plain setTextSize call takes the value in sp. Without the key the TextView keeps
        // its default size.
        if (modelJson.has(ModelJsonKey.TEXT_SIZE)) {
            mTextView.setTextSize((float) modelJson.optDouble(ModelJsonKey.TEXT_SIZE));
        }
        // Without textGravity, text is centred.
        mTextView.setGravity(modelJson.optInt(ModelJsonKey.TEXT_GRAVITY, Gravity.CENTER));

        TextPaint tp = mTextView.getPaint();

        tp.setUnderlineText(modelJson.optBoolean(ModelJsonKey.TEXT_UNDERLINE, false));

        // Italic is only ever added on top of the current typeface and is never removed here.
        if (modelJson.optBoolean(ModelJsonKey.TEXT_ITALIC)) {
            mTextView.setTypeface(mTextView.getTypeface(), Typeface.ITALIC);
        }

        // Without textColor, the text is opaque black.
        mTextView.setTextColor(modelJson.optInt(ModelJsonKey.TEXT_COLOR, 0xff000000));

        if (modelJson.has(ModelJsonKey.TEXT_BOLD)) {
            tp.setFakeBoldText(modelJson.optBoolean(ModelJsonKey.TEXT_BOLD, false));
        }

    }

    @Override
    public void setData(JSONObject data) throws JSONException {
        super.setData(data);

        // The text is always replaced, so a missing text key clears it to an empty string.
        mTextView.setText(data.optString(DataJsonKey.TEXT));

        // Colour and bold from the data override the model's values only when their keys are
        // present.
        if (data.has(DataJsonKey.TEXT_COLOR)) {
            mTextView.setTextColor(
                    data.optInt(DataJsonKey.TEXT_COLOR, 0xff000000));
        }

        if (data.has(DataJsonKey.TEXT_BOLD)) {
            mTextView.getPaint().setFakeBoldText(
                    data.optBoolean(DataJsonKey.TEXT_BOLD, false));
        }
    }

}
