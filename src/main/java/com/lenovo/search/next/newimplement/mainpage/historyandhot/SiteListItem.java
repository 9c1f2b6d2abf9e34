/*
 * Main-list row for a site hot word: it shows the word and URL and, on click, reports the click,
 * opens the URL and saves the title to history.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.UploadData;

public class SiteListItem extends UrlClickItem {
    public static final String TYPE = "site_list";

    public SiteListItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        // Only SiteItemData is expected here; any other data type throws ClassCastException.
        SiteItemData siteItemData = (SiteItemData) data;
        ((TextView) findViewById(R.id.list_site_word)).setText(siteItemData.getText());
        ((TextView) findViewById(R.id.list_site_url)).setText(siteItemData.getUrl());
    }

    @Override
    protected void performWithClick() {
        UploadData.Hot.upClickInMain("page", this.mText, this.mUrl);
        openUrl();
        saveTitleToHistory();
    }
}
