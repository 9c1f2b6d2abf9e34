/*
 * Picks which hot words from the cached JSON list appear on the main page and which go to the
 * "more" view, and turns each entry into a row item. init stores the layout and listener, loads
 * the cached list from HistoryAndHotSpHelper, asks that helper to update its data, then renders.
 * updateViewAfterDataUpdate reloads the list and renders again. updateListViewData fills the main
 * list and records in mHotCountInMain how many entries it used. updateMoreHotView reads that
 * count, so the main list must be built first; updateView keeps this order.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.util.Log;

import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotButtonItemData;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotDownloadItemData;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotKeywordItemData;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotSiteItemData;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.more.MoreHotView;
import com.lenovo.search.next.newimplement.ui.MixedLinearLayout;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single-constant enum, so all callers share one INSTANCE and its state.
 */
public enum HotwordHelper {
    INSTANCE;
    public static final String DOWNLOAD_TYPE_JSON_VALUE = "download";
    static final String HOTWORD_TYPE_JSON_VALUE = "hotword";
    /**
     * Shared cap on main-page rows; getHotCountInMain subtracts the history count from it.
     */
    private static final int LIST_HOT_HISTORY_SUM_NUM = 8;
    static final String NEWS_TYPE_JSON_VALUE = "news";
    public static final String SEARCH_TYPE_JSON_VALUE = "search";
    public static final String SITE_TYPE_JSON_VALUE = "page";
    static final String TYPE_JSON_KEY = "type";
    static final String URL_JSON_KEY = "url";
    static final String WORD_JSON_KEY = "word";
    /**
     * Number of entries the main list consumed in its last rebuild; it is zero until
     * updateListViewData has run.
     */
    private int mHotCountInMain;
    private MixedLinearLayout mHotLayout;
    private ViewItemListener mListener;
    private MoreHotView mMoreHotView;
    /**
     * Replaced as a whole on each reload rather than changed in place.
     */
    private ArrayList<JSONObject> mHotwordJsonList = new ArrayList<>();

    void updateView() {
        if (this.mHotLayout != null) {
            updateListViewData(this.mHotLayout);
        }
        if (this.mMoreHotView != null) {
            updateMoreHotView(this.mMoreHotView);
        }
    }

    public void updateViewAfterDataUpdate(Context context) {
        this.mHotwordJsonList = HistoryAndHotSpHelper.INSTANCE.getHotWords(context);
        updateView();
    }

    public void init(MixedLinearLayout view, ViewItemListener listener) {
        this.mHotLayout = view;
        this.mListener = listener;
        Context context = view.getContext();
        this.mHotwordJsonList = HistoryAndHotSpHelper.INSTANCE.getHotWords(context);
        HistoryAndHotSpHelper.INSTANCE.updateData(context);
        updateView();
    }

    /**
     * Builds the rows in this order: title, up to eight items with download items moved to the
     * end, then the "more" button. The title and button are skipped when the list is empty.
     */
    public void updateListViewData(MixedLinearLayout view) {
        this.mHotLayout = view;
        this.mHotLayout.clearData();
        if (this.mHotwordJsonList.size() != 0) {
            this.mHotLayout.addData(new HistoryAndHotTitleItemData("热门搜索"));
        }
        ViewItemData itemData;
        // Download items are collected here and shown after the other hot words
        ArrayList<ViewItemData> downloadItemList = new ArrayList<>();
        this.mHotCountInMain = 0;
        int i = 0;
        // i and mHotCountInMain rise together, so this takes min(8, size) entries: 11 entries give
        // 8 rows and a count of 8, while 3 entries give 3.
        while (i < LIST_HOT_HISTORY_SUM_NUM && this.mHotCountInMain < this.mHotwordJsonList.size()) {
            // hotNum is 1-based and follows the JSON order, so a download entry keeps its original
            // number even after it is moved down.
            itemData = getItemDataByJsonObject(this.mHotwordJsonList.get(this.mHotCountInMain), false, i + 1);
            this.mHotCountInMain++;
            if (itemData instanceof DownloadListItemData) {
                downloadItemList.add(itemData);
            } else {
                this.mHotLayout.addData(itemData);
            }
            i++;
        }
        for (ViewItemData downloadItemData : downloadItemList) {
            this.mHotLayout.addData(downloadItemData);
        }
        if (this.mHotwordJsonList.size() != 0) {
            this.mHotLayout.addData(new MoreHotButtonItemData(this.mListener));
        }
        // One notify after all adds, so the layout refreshes once per rebuild.
        this.mHotLayout.notifyChange();
    }

    public void updateMoreHotView(MoreHotView moreHotView) {
        this.mMoreHotView = moreHotView;
        // Passes the index of the last entry the main list took, so the more view starts at the
        // first entry the main list did not show.
        this.mMoreHotView.setAllDataList(this.mHotwordJsonList, this.mHotCountInMain - 1);
    }

    /**
     * Maps an entry's "type" to an item: news, hotword and search become keyword items without a
     * URL, download and page items read "url", and isForMore picks the more-view class. It returns
     * null for any other type or when a key is missing.
     */
    public UrlClickItemData getItemDataByJsonObject(JSONObject jsonObject, boolean isForMore, int hotNum) {
        try {
            String title;
            String type = jsonObject.getString(TYPE_JSON_KEY);
            title = unescapeHtml(jsonObject.getString(WORD_JSON_KEY));
            if (NEWS_TYPE_JSON_VALUE.equals(type) || HOTWORD_TYPE_JSON_VALUE.equals(type) || SEARCH_TYPE_JSON_VALUE.equals(type)) {
                if (isForMore) {
                    return new MoreHotKeywordItemData(this.mListener, title);
                }
                return new HotItemData(this.mListener, title, hotNum);
            } else if (DOWNLOAD_TYPE_JSON_VALUE.equals(type)) {
                String url = jsonObject.getString(URL_JSON_KEY);
                if (isForMore) {
                    return new MoreHotDownloadItemData(this.mListener, url, title);
                }
                return new DownloadListItemData(this.mListener, url, title);
            } else if (SITE_TYPE_JSON_VALUE.equals(type)) {
                String url = jsonObject.getString(URL_JSON_KEY);
                if (isForMore) {
                    return new MoreHotSiteItemData(this.mListener, url, title);
                }
                return new SiteItemData(this.mListener, url, title);
            }
        } catch (JSONException e) {
            Log.e("lenovo_search", e.toString());
        }
        return null;
    }

    /**
     * With a layout, this is its child count minus one. Without one, it is what the eight slots
     * leave after history: 3 history entries give 5.
     */
    public int getHotCountInMain() {
        if (this.mHotLayout != null) {
            return this.mHotLayout.getChildCount() - 1;
        }
        return LIST_HOT_HISTORY_SUM_NUM - HistoryHelper.INSTANCE.getHistoryCount();
    }

    /**
     * Decodes only these four entities and leaves any other entity as it is. &amp; goes last, so
     * "&amp;lt;" gives "&lt;".
     */
    public String unescapeHtml(String word) {
        // LinkedHashMap keeps insertion order, which is what runs &amp; after the other three.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("&quot;", "\"");
        map.put("&lt;", "<");
        map.put("&gt;", ">");
        map.put("&amp;", "&");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            word = word.replace(entry.getKey(), entry.getValue());
        }
        return word;
    }
}
