/*
 * Shows one history keyword from a HistoryItemData; a click reports the keyword and hands it to
 * the listener as KEYWORD_UP_MSG.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.ClickableItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.next.newimplement.utils.UploadData;

public class HistoryItem extends ClickableItem {
    public static final String TYPE = "history";
    private String mKeyword;

    public HistoryItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        // Kept so the click handler reports and forwards the same keyword that is shown.
        mKeyword = ((HistoryItemData) data).getKeyword();
        ((TextView)findViewById(R.id.history_keyword)).setText(mKeyword);
    }

    @Override
    protected void performWithClick() {
        UploadData.History.upClick(mKeyword);
        // Without a listener the click is only reported.
        if (mViewItemListener != null) {
            mViewItemListener.onCall(ViewItemListener.KEYWORD_UP_MSG, mKeyword);
        }
    }
}
