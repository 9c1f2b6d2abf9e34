/*
 * Click handler and registry for the views of one card. addView records each ViewWrapper by view
 * id and by name, setDataJson later fills the wrappers by name from a JSON array, and onClick
 * finds the clicked view by id and opens a URL in the browser. Views must be added before their
 * data arrives, because entries with unknown names are skipped. Two flags record whether the
 * header model and the data have been set up.
 */
package com.lenovo.search.next.newimplement.mainpage.card;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.MainViewWrapper;
import com.lenovo.search.next.newimplement.mainpage.card.model.ViewWrapper;
import com.lenovo.search.next.newimplement.mainpage.suggest.SuggestAndSearchSpHelper;
import com.lenovo.search.next.newimplement.utils.SdkUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardListener implements View.OnClickListener {

    private final String mModelName;
    /**
     * These are Hashtables, so a null name or wrapper throws. A second view with the same id
     * or name replaces the first.
     */
    private final Hashtable<Integer, ViewWrapper> viewHashtableById = new Hashtable<Integer, ViewWrapper>();
    private final Hashtable<String, ViewWrapper> viewHashtableByName = new Hashtable<String, ViewWrapper>();

    /**
     * 标识是否已经初始化过
     */
    private boolean mIsHeaderModelInited;
    /**
     * 标识是否以及获取到数据
     */
    private boolean mIsDataInited;

    public CardListener(String modelName) {
        mModelName = modelName;
    }

    public boolean isHeaderModelInited() {
        return mIsHeaderModelInited;
    }

    public void setIsHeaderModelInited() {
        this.mIsHeaderModelInited = true;
    }

    public boolean isDataInited() {
        return mIsDataInited;
    }

    void setIsDataInited() {
        this.mIsDataInited = true;
    }

    public void onClick(View view) {
        // Only views registered through addView get this listener, so the id lookup expects a
        // wrapper.
        final ViewWrapper viewWrapper = viewHashtableById.get(view.getId());
        String url = viewWrapper.getUrl();
        final String text = viewWrapper.getText();

        // A non-empty URL is always used as given. If the URL is empty, a non-empty text becomes a
        // search, e.g. text "weather" gives prefix + "weather" + suffix. If both are empty, the
        // error message is searched instead.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(text)) {
                url = SuggestAndSearchSpHelper.INSTANCE.getSearchPreString(viewWrapper.getView().getContext()) + text + SuggestAndSearchSpHelper.INSTANCE.getSearchAfterString(viewWrapper.getView().getContext());
            } else if (TextUtils.isEmpty(url)) {
                Log.e("lenovo_search", "ether url or text is null, please modify model.");
                url = SuggestAndSearchSpHelper.INSTANCE.getSearchPreString(viewWrapper.getView().getContext()) + "server error: model or modeldata.!" + SuggestAndSearchSpHelper.INSTANCE.getSearchAfterString(viewWrapper.getView().getContext());
            }
        }

        // The click is reported with the final URL, after any search URL has been built.
        UploadData.Card.upClick(mModelName, viewWrapper.getName(), url);

        MainViewWrapper.INSTANCE.showBrowserAndLoadUrl(url);
    }

    public void addView(final ViewWrapper viewWrapper) {
        final View view = viewWrapper.getView();
        // Only clickable views get the list background and this listener; the others are still
        // registered so they can receive data.
        if (view.isClickable()) {
            SdkUtils.setViewBackGr(view, view.getContext().getResources().getDrawable(R.drawable.mainpage_listitem));
            view.setOnClickListener(this);
        }
        viewHashtableById.put(view.getId(), viewWrapper);
        viewHashtableByName.put(viewWrapper.getName(), viewWrapper);
    }

    /**
     * Every element needs a "name" and an object under "data". A missing key throws JSONException,
     * which ends the loop with earlier elements already applied and the data flag left unset.
     */
    public void setDataJson(final JSONArray jsonArray) {
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                final String viewName = jsonObject.getString("name");
                final ViewWrapper viewWrapper = viewHashtableByName.get(viewName);
                // Names with no registered view are ignored, so the server can send data for views
                // this card does not have.
                if (viewWrapper != null) {
                    viewWrapper.setData(jsonObject.getJSONObject("data"));
                }
            }
            // Reached only when the whole array parsed; an empty array also marks the data as set.
            setIsDataInited();
        } catch (JSONException e) {
            Log.e("lenovo_search", "set data error", e);
        }
    }
}
