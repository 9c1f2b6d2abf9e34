/*
 * Keeps up to three recent search keywords in memory, newest first, mirrors them to preferences
 * through HistoryAndHotSpHelper and redraws the remembered history layout after each change. init
 * loads the saved list and should run before items are built, since they take its listener. Each
 * change also asks HotwordHelper to update its view.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.text.TextUtils;

import com.lenovo.search.next.newimplement.ui.MixedLinearLayout;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.next.newimplement.utils.UploadData;

import java.util.LinkedList;

/**
 * The class is responsible for saving history keywords, and it is in charge of it's own life cycle, so it can be used
 * from other classes
 */
public enum HistoryHelper {
    INSTANCE;

    /**
     * With the size check in addNewKeyword, adding never grows the list past this count.
     */
    private static final int HISTORY_NUM = 3;
    private LinkedList<String> mHistoryWords = new LinkedList<String>();
    private MixedLinearLayout mHistoryLayout;
    private ViewItemListener mListener;

    public void updateData(MixedLinearLayout layout) {
        mHistoryLayout = layout;
        layout.clearData();
        // The title is added only when keywords exist; the clear item follows whenever the layout
        // is not empty after that.
        if (mHistoryWords.size() != 0) {
            layout.addData(new HistoryAndHotTitleItemData("搜索历史"));
        }
        for (String keyword : mHistoryWords) {
            layout.addData(new HistoryItemData(mListener, keyword));
        }
        if (!layout.isEmpty()) {
            layout.addData(new clearHistoryItemData());
        }
        layout.notifyChange();
    }

    public void addNewKeyword(Context context, String keyWord) {
        if (!TextUtils.isEmpty(keyWord)) {
            // Example with [a, b, c]: adding b gives [b, a, c]; adding d drops c and gives [d, a,
            // b].
            if (mHistoryWords.contains(keyWord)) {
                mHistoryWords.remove(keyWord);
            }
            if (mHistoryWords.size() == HISTORY_NUM) {
                mHistoryWords.removeLast();
            }
            mHistoryWords.addFirst(keyWord);
            HistoryAndHotSpHelper.INSTANCE.saveHistory(context, mHistoryWords);
            if (mHistoryLayout != null) {
                updateData(mHistoryLayout);
            }
            HotwordHelper.INSTANCE.updateView();
        }
    }

    public void clearHistory(Context context) {
        // Reports the count before clearing, since clear would make it zero.
        UploadData.History.upClear(mHistoryWords.size());
        mHistoryWords.clear();
        HistoryAndHotSpHelper.INSTANCE.clearHistory(context);
        if (mHistoryLayout != null) {
            mHistoryLayout.clearData();
            mHistoryLayout.notifyChange();
        }
        HotwordHelper.INSTANCE.updateView();
    }

    public void init(MixedLinearLayout layout, ViewItemListener listener) {
        mListener = listener;
        mHistoryLayout = layout;
        mHistoryWords = HistoryAndHotSpHelper.INSTANCE.getHistory(layout.getContext());
        updateData(layout);
    }

    public int getHistoryCount() {
        return mHistoryWords == null ? 0 : mHistoryWords.size();
    }

    public boolean isKeywordInHistory(String word) {
        return mHistoryWords.contains(word);
    }
}
