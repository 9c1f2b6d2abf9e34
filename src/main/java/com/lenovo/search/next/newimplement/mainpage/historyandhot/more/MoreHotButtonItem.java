/*
 * Builds the "显示更多" row that ends the main hot list. main_layout stacks a divider line above
 * horizon_layout, which holds an arrow icon followed by the text. Clicking the row reports how
 * many hot words the main page shows, then sends MORE_HOT_MSG to the item's listener.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.HotwordHelper;
import com.lenovo.search.next.newimplement.ui.item.ClickableItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.next.newimplement.utils.DimenUtils;
import com.lenovo.search.next.newimplement.utils.UploadData;

class MoreHotButtonItem extends ClickableItem {
    private static final int HEIGHT_DP = 32;
    private static final int MARGIN_DP_SMALL = 6;
    private static final String MORE_TEXT = "显示更多";
    private static final float TEXT_SIZE = 12.0f;
    public static final String TYPE = "more_hot";
    /**
     * Both layouts are created in field initializers, before the constructor body runs, using the
     * context passed to the superclass.
     */
    private LinearLayout horizon_layout = new LinearLayout(getContext());
    private LinearLayout main_layout = new LinearLayout(getContext());

    public MoreHotButtonItem(Context context) {
        super(context, TYPE);
        // One params object is shared by both layouts, so each is full width and 32dp tall.
        RelativeLayout.LayoutParams lLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                DimenUtils.getPixelByDp(HEIGHT_DP));
        this.main_layout.setGravity(Gravity.CENTER);
        this.main_layout.setOrientation(LinearLayout.VERTICAL);
        this.main_layout.setLayoutParams(lLP);
        this.horizon_layout.setGravity(Gravity.CENTER);
        this.horizon_layout.setOrientation(LinearLayout.HORIZONTAL);
        this.horizon_layout.setLayoutParams(lLP);
        // Added before horizon_layout, so in the vertical main_layout the divider sits above the
        // icon and text.
        drawDividLine(context);
        this.main_layout.addView(this.horizon_layout);
        addView(this.main_layout);
        // The icon is added before the text, so in the horizontal layout the arrow sits to the
        // left.
        initForwardIcon(context);
        initTextView(context);
    }

    private void initForwardIcon(Context context) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(R.drawable.more_arrow);
        icon.setPadding(0, 0, DimenUtils.getPixelByDp(MARGIN_DP_SMALL), 0);
        RelativeLayout.LayoutParams iLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // These RelativeLayout rules have no effect inside the LinearLayout parent; placement
        // comes from horizon_layout's CENTER gravity.
        iLP.addRule(RelativeLayout.CENTER_VERTICAL);
        icon.setLayoutParams(iLP);
        this.horizon_layout.addView(icon);
    }

    private void initTextView(Context context) {
        TextView text = new TextView(context);
        RelativeLayout.LayoutParams tLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tLP.addRule(RelativeLayout.CENTER_IN_PARENT);
        text.setLayoutParams(tLP);
        text.setText(MORE_TEXT);
        text.setTextColor(Color.parseColor("#2F95FF"));
        text.setTextSize(TEXT_SIZE);
        this.horizon_layout.addView(text);
    }

    @Override
    protected void performWithClick() {
        // The count comes from HotwordHelper, which reads the main layout's child count when one
        // is set.
        UploadData.Hot.upMore(HotwordHelper.INSTANCE.getHotCountInMain());
        if (this.mViewItemListener != null) {
            this.mViewItemListener.onCall(ViewItemListener.MORE_HOT_MSG, null);
        }
    }

    private void drawDividLine(Context context) {
        ImageView leftTopLine = new ImageView(context);
        leftTopLine.setImageResource(R.drawable.card_horizontal_divider);
        leftTopLine.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        this.main_layout.addView(leftTopLine);
    }
}
