/*
 * Base for the cards in the more view. It sets a weighted layout and a card background, and on
 * setData adds a 13sp TextView with the item's text and padding. Subclasses supply the click
 * action and can adjust mTextView after calling super.setData.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItem;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.DimenUtils;
import com.lenovo.search.next.newimplement.utils.SdkUtils;

public abstract class MoreHotItem extends UrlClickItem {
    private static final int MARGIN_DP = 2;
    private static final int PADDING_DP = 10;
    private static final int TEXT_SIZE_SP = 13;
    /**
     * Points to the TextView added by the latest setData call, and is null before it.
     */
    TextView mTextView;

    MoreHotItem(Context context, String type) {
        super(context, type);
        LinearLayout.LayoutParams lLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        int margin = DimenUtils.getPixelByDp(MARGIN_DP);
        // The extra 6 and 5 are raw pixels added to the dp-based margin; they are not scaled by
        // density.
        lLP.setMargins(margin + 6, margin + 5, margin + 6, margin + 5);
        setLayoutParams(lLP);
        SdkUtils.setViewBackGr(this, context.getResources().getDrawable(R.drawable.more_card_bg));
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        TextView tv = new TextView(getContext());
        tv.setTextSize(TEXT_SIZE_SP);
        tv.setText(((UrlClickItemData) data).getText());
        RelativeLayout.LayoutParams tLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tLP.addRule(RelativeLayout.ALIGN_LEFT);
        tv.setLayoutParams(tLP);
        addView(tv);
        this.mTextView = tv;
        int padding = DimenUtils.getPixelByDp(PADDING_DP);
        setPadding(padding, padding, padding, padding);
        measure(View.MeasureSpec.makeMeasureSpec(-2, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(-2, View.MeasureSpec.EXACTLY));
    }

    /**
     * Returns only the dp-based margin, without the extra 6 and 5 pixels set in the constructor.
     */
    public int getMargin() {
        return DimenUtils.getPixelByDp(MARGIN_DP);
    }
}
