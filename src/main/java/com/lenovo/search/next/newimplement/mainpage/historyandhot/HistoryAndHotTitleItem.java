/*
 * Builds a section title row in code: a vertical container holds a padded horizontal row with the
 * title text, followed by a divider image. setData copies the title from
 * HistoryAndHotTitleItemData into that text view.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.DimenUtils;

/**
 * items used for displaying title and used for history or hot layout
 */
public class HistoryAndHotTitleItem extends ViewItem {
    public static final String TYPE = "history_and_hot_title";
    /**
     * Text size in sp, since setTextSize with one argument uses scaled pixels.
     */
    private static final int TITLE_SIZE_SP = 11;
    /**
     * Padding in dp, passed through DimenUtils.getPixelByDp for the row's top and bottom and the
     * title's left side.
     */
    private static final int PADDING_SIZE = 5;
    private TextView mTitle;

    /**
     * Both layouts are created in field initializers, which run after the super constructor, so
     * getContext already returns the context passed in.
     */
    private LinearLayout main_layout = new LinearLayout(this.getContext());
    private LinearLayout horizon_layout = new LinearLayout(this.getContext());


    public HistoryAndHotTitleItem(Context context) {
        super(context, TYPE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams (LinearLayout.LayoutParams.FILL_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
        main_layout.setGravity(Gravity.CENTER);
        main_layout.setOrientation(LinearLayout.VERTICAL);
        main_layout.setLayoutParams(layoutParams);
        horizon_layout.setGravity(Gravity.LEFT);
        horizon_layout.setPadding(0, DimenUtils.getPixelByDp(PADDING_SIZE), 0, DimenUtils.getPixelByDp(PADDING_SIZE));
        horizon_layout.setLayoutParams(layoutParams);
        // The row is added before the divider, so the title appears above the line.
        main_layout.addView(horizon_layout);
        drawDividLine(context);
        addView(main_layout);
        // mTitle is created here in the constructor, so it exists before any setData call.
        initTitle(context);
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        // The cast fails for data that is not a HistoryAndHotTitleItemData.
        HistoryAndHotTitleItemData dataItem = (HistoryAndHotTitleItemData) data;
        mTitle.setText(dataItem.getTitle());
    }

    private void initTitle(Context context) {
        mTitle = new TextView(context);
        mTitle.setTextSize(TITLE_SIZE_SP);
        mTitle.setPadding(DimenUtils.getPixelByDp(PADDING_SIZE), 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mTitle.setLayoutParams(layoutParams);
        horizon_layout.addView(mTitle);
    }

    private void drawDividLine(Context context) {
        ImageView imageview= new ImageView(context); 
		imageview.setImageResource(R.drawable.divid_line);
		RelativeLayout.LayoutParams linearlayoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.FILL_PARENT,  RelativeLayout.LayoutParams.WRAP_CONTENT);
		imageview.setLayoutParams(linearlayoutParams);
		main_layout.addView(imageview);
    }

}
