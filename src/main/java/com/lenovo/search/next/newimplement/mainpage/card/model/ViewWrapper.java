/*
 * The base for the wrappers that pair an Android View with a model JSON object and a data JSON
 * object. A subclass constructor creates its view and then calls init, which sets layout params,
 * reads the name and runs setAttr. Subclasses extend setAttr and call super first. setData keeps
 * the url and text from the data so that callers can read them later.
 */
package com.lenovo.search.next.newimplement.mainpage.card.model;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ViewWrapper {

    /**
     * This must be called exactly once from the subclass constructor, after the subclass has set
     * its own view field, because the overridden setAttr reads that field.
     */
    protected void init(View toWrap, JSONObject modelJson) {
        this.mView = toWrap;
        // Layout params are set before setAttr, so attribute code runs on a view that already has
        // its params.
        mView.setLayoutParams(LayoutParamsCreator.createLayoutParams(modelJson));
        mName = modelJson.optString(ModelJsonKey.NAME);
        setAttr(modelJson);
    }

    protected void setAttr(JSONObject modelJson) {
        mView.setClickable(modelJson.optBoolean(ModelJsonKey.CLICKABLE));
        mView.setAlpha((float) modelJson.optDouble(ModelJsonKey.ALPHA, 1));
        // When backColor is absent the background becomes 0, which is fully transparent.
        mView.setBackgroundColor(modelJson.optInt(ModelJsonKey.BACK_COLOR));
        mView.setId(modelJson.optInt(ModelJsonKey.ID, View.NO_ID));
    }

    private String mName;

    private String mUrl;

    private String mText;

    private View mView;

    private void setUrl(String url) {
        this.mUrl = url;
    }

    private void setText(String text) { this.mText = text; }

    public String getUrl() {
        return mUrl;
    }

    public String getText() {
        return mText;
    }

    public View getView() {
        return mView;
    }

    public String getName() {
        return mName;
    }

    /**
     * A wrapper whose view is not a ViewGroup drops the child without any error.
     */
    public void addView(ViewWrapper child) {
        if (mView instanceof ViewGroup) {
            ((ViewGroup) mView).addView(child.getView());
        }
    }

    /**
     * Empty or missing url and text leave the previously stored values unchanged.
     */
    public void setData(JSONObject data) throws JSONException {
        String url = data.optString(DataJsonKey.URL);
        String text = data.optString(DataJsonKey.TEXT);
        if (!TextUtils.isEmpty(url)) {
            setUrl(url);
        }

        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
    }
}
