// Stand-in for the analytics SDK (com.lenovo.lps.reaper.sdk.AnalyticsTracker): instead of
// uploading, it keeps each tracked event in memory and logs it.
package com.lenovo.lps.reaper.sdk;

import android.content.Context;
import android.util.Log;

import com.lenovo.lps.reaper.sdk.api.ParamMap;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsTracker {

    private static final String TAG = "lenovo_search";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private final List<String> mEvents = new ArrayList<String>();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void smartInitialize(Context context) {
        Log.d(TAG, "analytics initialized for " + context.getPackageName());
    }

    public void trackEvent(String category, String action, String label, int value) {
        trackEvent(category, action, label, value, null);
    }

    public synchronized void trackEvent(String category, String action, String label, int value, ParamMap params) {
        String event = category + "/" + action + "/" + label + "/" + value + (params == null ? "" : " " + params);
        mEvents.add(event);
        Log.d(TAG, "event " + event);
    }

    /** The events tracked so far, as "category/action/label/value [params]". */
    public synchronized List<String> getEvents() {
        return new ArrayList<String>(mEvents);
    }
}
