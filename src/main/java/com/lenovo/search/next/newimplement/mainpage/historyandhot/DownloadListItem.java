/*
 * Shows one download entry whose title comes from DownloadListItemData and acts on it when
 * clicked.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.UploadData;

public class DownloadListItem extends UrlClickItem {
    public static final String TYPE = "download_list";

    public DownloadListItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    public void setData(ViewItemData data) {
        // After base setData, the title is set from the data, which must be a DownloadListItemData
        // or the cast fails.
        super.setData(data);
        ((TextView)findViewById(R.id.title)).setText(((DownloadListItemData)data).getText());
    }

    @Override
    protected void performWithClick() {
        // The click is reported with the tag download, where HotItem sends search; the title is
        // saved to history before the download starts.
        UploadData.Hot.upClickInMain("download", mText, mUrl);
        saveTitleToHistory();
        startDownload();
    }
}
