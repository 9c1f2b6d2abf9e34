/*
 * Shows one network keyword suggestion row. setData finds every place the current query appears in
 * the keyword and passes the text and those offsets to a HighLightLauncherTextView. A click
 * reports the keyword and then starts a search. The query is read from MainViewWrapper.INSTANCE
 * when setData runs, so a row bound earlier keeps its old highlights.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.MainViewWrapper;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItem;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.UploadData;

import java.util.ArrayList;

import vu.de.urpool.quickdroid.Launchable;

public class NetSuggestItem extends UrlClickItem {

    /**
     * Same type string that NetSuggestItemData uses and that click reports send.
     */
    public static final String TYPE = "keyword_list";

    public NetSuggestItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        final UrlClickItemData suggestItemData = (UrlClickItemData) data;
        final String text = suggestItemData.getText();
        final ArrayList<Launchable.index> highLightIndices = new ArrayList<>();
        final String highLightText = MainViewWrapper.INSTANCE.getQueryText();
        // The scan is case-sensitive and resumes after each match, so matches never overlap: text
        // "aaaa" with query "aa" yields offsets 0 and 2, not 0, 1 and 2. If either string is empty
        // the list stays empty and nothing is highlighted.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(highLightText)) {
            int startIndex = 0;
            int occurrenceIndex = text.indexOf(highLightText, startIndex);
            while (occurrenceIndex != -1) {
                Launchable.index index = new Launchable.index(highLightText, occurrenceIndex);
                highLightIndices.add(index);
                startIndex = occurrenceIndex + highLightText.length();
                occurrenceIndex = text.indexOf(highLightText, startIndex);
            }
        }
        // The inflated layout must hold a HighLightLauncherTextView with id description, or this
        // cast throws.
        final HighLightLauncherTextView textView = (HighLightLauncherTextView) findViewById(R.id.description);
        textView.setTextAndHighIndexes(text, highLightIndices);
    }

    @Override
    protected void performWithClick() {
        UploadData.Suggest.upClick(TYPE, mText, null);
        startSearch();
    }

}
