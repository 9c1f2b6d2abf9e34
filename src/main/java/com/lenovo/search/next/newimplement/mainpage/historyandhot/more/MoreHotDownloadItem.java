/*
 * Download card in the more view: it uses its own background and a wider right padding, and on
 * click it reports the click, saves the title to history and starts the download.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.DimenUtils;
import com.lenovo.search.next.newimplement.utils.SdkUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

public class MoreHotDownloadItem extends MoreHotItem {
    private static final int PADDING_RIGHT_DP = 18;
    public static final String TYPE = "more_hot_download";

    MoreHotDownloadItem(Context context) {
        super(context, TYPE);
        SdkUtils.setViewBackGr(this, context.getResources().getDrawable(R.drawable.more_download_bg));
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        // Runs after super.setData so that mTextView already holds the new TextView; only its
        // right padding changes, to 18dp.
        this.mTextView.setPadding(this.mTextView.getPaddingLeft(), this.mTextView.getPaddingTop(), DimenUtils.getPixelByDp(PADDING_RIGHT_DP), this.mTextView.getPaddingBottom());
    }

    @Override
    protected void performWithClick() {
        UploadData.Hot.upClickInMore("download", this.mText, this.mUrl);
        saveTitleToHistory();
        startDownload();
    }
}
