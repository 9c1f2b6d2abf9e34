/*
 * Answers app queries from the app list behind AppsHelper. Each app is tried against its
 * lowercased label, then its full pinyin, then its initials. The first form that hits supplies
 * both the highlighted ranges and the start position used for ordering. activate launches the
 * row's stored intent and shows a toast on failure, and getLaunchable rebuilds rows by id.
 */
package vu.de.urpool.quickdroid.apps;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import vu.de.urpool.quickdroid.Launchable;
import vu.de.urpool.quickdroid.Launcher;

/**
 * Launcher for installed apps. Matches the label, then its full pinyin (from the start of a
 * syllable), then its pinyin initials. Results are ordered by the label position where the match
 * starts.
 */
public class AppLauncher extends Launcher {

    public static final String NAME = "AppLauncher";
    private static final String TAG = "lenovo_search";

    private final Context mContext;

    public AppLauncher(Context context) {
        mContext = context;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void initLocal() {
        // Only fetches the AppsHelper instance, ahead of the first search, the same way
        // getSuggestions and getLaunchable do.
        AppsHelper.getInstance(mContext);
    }

    @Override
    public ArrayList getSuggestions(String searchText, int score, int duplFloor, int limit) {
        ArrayList<AppLaunchable> ret = new ArrayList<AppLaunchable>();
        List apps = AppsHelper.getInstance(mContext).getApps();
        if (apps == null) {
            return ret;
        }
        ArrayList<Integer> starts = new ArrayList<Integer>();
        // The query is lowercased so a mixed-case search text still matches the lowercased label
        // and pinyin.
        String sc = searchText.toLowerCase();
        int len = sc.length();
        for (Object o : apps) {
            // Stops once limit hits are kept; later apps are not scanned, even if they would match
            // earlier in their label.
            if (ret.size() >= limit) {
                break;
            }
            Apps app = (Apps) o;
            AppLaunchable launchable = new AppLaunchable(this, app);
            String label = app.label.toLowerCase();
            int start = -1;
            // An empty search text matches every label at 0, so every app is kept in list order
            // until the limit is reached.
            if (label.indexOf(sc) >= 0) {
                // Steps by one, so overlapping hits all count; for example, "ana" in "banana" is
                // highlighted at 1 and at 3.
                for (int index = label.indexOf(sc); index >= 0; index = label.indexOf(sc, index + 1)) {
                    launchable.addDisplayNameIndex(app.label.substring(index, index + len), index);
                }
                start = label.indexOf(sc);
            } else {
                // Full pinyin is tried only when the label has no plain hit, and initials only
                // when full pinyin gives none.
                start = matchPinyin(launchable, app.label, app.labelPinyin.toLowerCase(), app.labelPinyinIndex, sc, true);
                if (start < 0) {
                    start = matchPinyin(launchable, app.label, app.labelPy.toLowerCase(), app.labelPyIndex, sc, false);
                }
            }
            if (start >= 0) {
                // keeps the hits ordered by start position, in list order for equal starts
                int pos = starts.size();
                // Walks back only past larger starts, so equal starts keep scan order. Example:
                // with starts [0,2,2], a new start of 1 goes to index 1, giving [0,1,2,2].
                while (pos > 0 && starts.get(pos - 1) > start) {
                    pos--;
                }
                ret.add(pos, launchable);
                starts.add(pos, start);
            }
        }
        return ret;
    }

    /**
     * Highlights the label characters behind each match of sc in pinyin and returns the label
     * position of the first one, or -1. With syllableStart a match must begin where a label
     * character's pinyin begins.
     */
    private int matchPinyin(Launchable launchable, String label, String pinyin, int[] pinyinIndex, String sc,
            boolean syllableStart) {
        // For label 张三 with pinyin "zhangsan": "san" is found at 5, which maps to label position
        // 1. Since pinyinIndex[4] is 0, it begins a syllable, so 三 is highlighted and 1 is
        // returned. "ang" at 2 is skipped because pinyinIndex[1] is also 0.
        int first = -1;
        for (int index = pinyin.indexOf(sc); index >= 0; index = pinyin.indexOf(sc, index + 1)) {
            int min = pinyinIndex[index];
            // With initials each character gives one letter, so every index already begins a
            // syllable and the check is not needed.
            if (syllableStart && index > 0 && pinyinIndex[index - 1] == min) {
                continue;
            }
            // The label character behind the last matched letter ends the range, so "zhangs"
            // covers all of 张三.
            int max = pinyinIndex[index + sc.length() - 1];
            launchable.addDisplayNameIndex(label.substring(min, max + 1), min);
            if (first < 0) {
                first = min;
            }
        }
        return first;
    }

    @Override
    public Launchable getLaunchable(int id) {
        Apps apps = AppsHelper.getInstance(mContext).getAppsById(id);
        // Builds a new row on each call; it equals earlier rows with the same id.
        return apps == null ? null : new AppLaunchable(this, apps);
    }

    @Override
    public boolean activate(Launchable launchable) {
        Intent intent = getIntent(launchable);
        // A missing intent, from a non-app row or an app without a launch activity, returns false
        // without a toast.
        if (intent == null) {
            return false;
        }
        try {
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "cannot launch " + launchable.getLabel() + ": " + e);
            Toast.makeText(mContext, "打开失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public boolean activateBadge(Launchable launchable, View view) {
        // App rows have no badge action.
        return false;
    }

    @Override
    public Intent getIntent(Launchable launchable) {
        return launchable instanceof AppLaunchable ? ((AppLaunchable) launchable).getIntent() : null;
    }
}
