/*
 * Builds every server URL by appending a fixed path to the base URL that ServerUrlProvider
 * returns, and stores per-card auto-show values in one SharedPreferences file. The getters without
 * a context use the one held by AppContextHolder, so that holder must be set before they are
 * called.
 */
package com.lenovo.search.next.newimplement.utils;

import android.content.Context;

import com.lenovo.voice.AppContextHolder;
import com.lenovo.voice.recognizer.ServerUrlProvider;

/**
 * The app's server URLs, all on the SERVER_ADDR_URI address, and the stored state of the
 * auto-show cards.
 */
public class ServerUtils {

    /**
     * Cards whose data is split into numbered files that the card header steps through.
     */
    public static final String[] autoShowList = {"naviNews"};

    /**
     * One preferences file for all cards; each key is the card name and the key joined by a dot.
     */
    private static final String AUTO_SHOW_SP_NAME = "card_auto_show";

    private static String getBaseUrl(Context context) {
        return ServerUrlProvider.getServerUrl(context);
    }

    /**
     * Used by every getter except getHotWordsUrl, which takes its context from the caller.
     */
    private static String getBaseUrl() {
        return getBaseUrl(AppContextHolder.getInstance().getContext());
    }

    public static String getSearchUrl() {
        return getBaseUrl() + "/search/config";
    }

    public static String getHotWordsUrl(Context context) {
        return getBaseUrl(context) + "/hotwords";
    }

    public static String getModelListMd5Url() {
        return getBaseUrl() + "/card/modellist.md5";
    }

    public static String getModelListUrl() {
        return getBaseUrl() + "/card/modellist";
    }

    /**
     * vid is appended in decimal: 42 gives base + "/card/datamd5/42".
     */
    public static String getModelDataMd5Url(int vid) {
        return getBaseUrl() + "/card/datamd5/" + vid;
    }

    /**
     * For "naviNews" this is base + "/card/autoshow/naviNews.md5", the data URL below with ".md5"
     * added.
     */
    public static String getAutoShowModelDataMd5Url(String name) {
        return getBaseUrl() + "/card/autoshow/" + name + ".md5";
    }

    public static String getAutoShowModelDataUrl(String name) {
        return getBaseUrl() + "/card/autoshow/" + name;
    }

    public static String getNotificationSmartNewsMd5Url() {
        return getBaseUrl() + "/notification/smartnews.md5";
    }

    public static String getNotificationSmartNewsUrl() {
        return getBaseUrl() + "/notification/smartnews";
    }

    public static String getNotificationNewsMd5Url() {
        return getBaseUrl() + "/notification/news.md5";
    }

    public static String getNotificationNewsUrl() {
        return getBaseUrl() + "/notification/news";
    }

    public static void setCardAutoShowSP(Context context, String cardName, String key, String value) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a read right after sees the value.
        context.getSharedPreferences(AUTO_SHOW_SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(cardName + "." + key, value).apply();
    }

    /**
     * "" when nothing is stored.
     */
    public static String getCardAutoShowSP(Context context, String cardName, String key) {
        // Same "cardName.key" form as the setter: card "naviNews" with key "index" reads
        // "naviNews.index".
        return context.getSharedPreferences(AUTO_SHOW_SP_NAME, Context.MODE_PRIVATE)
                .getString(cardName + "." + key, "");
    }
}
