/*
 * A non-clickable header row showing a section title on the left and an item count on the right.
 * The constructor builds a vertical main_layout whose first child is a padded RelativeLayout row
 * and whose second is a divider, then creates both TextViews inside that row. setData fills them
 * from ExpendTitleItemData.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.utils.DimenUtils;

public class ExpendTitleItem extends ViewItem {

	public static final String TYPE = "expend_title";
	private static final int TITLE_SIZE_SP = 11;
	private static final int NUMBER_SIZE_SP = 11;
	private static final int PADDING_SIZE = 5;

	private TextView mTitle;
	private TextView mNumber;

	private LinearLayout main_layout;
	private RelativeLayout horizon_layout;

	public ExpendTitleItem(Context context) {
		super(context, TYPE);

		main_layout = new LinearLayout(getContext());
		horizon_layout = new RelativeLayout(getContext());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		main_layout.setGravity(Gravity.CENTER);
		main_layout.setOrientation(LinearLayout.VERTICAL);
		main_layout.setLayoutParams(lp);

		horizon_layout.setGravity(Gravity.CENTER);

		// add padding to title and number
		horizon_layout.setPadding(0, DimenUtils.getPixelByDp(PADDING_SIZE), 0,
				DimenUtils.getPixelByDp(PADDING_SIZE));

		// Same LayoutParams object as main_layout: full width, wrap height, no margins.
		horizon_layout.setLayoutParams(lp);
		main_layout.addView(horizon_layout);

		// Added after horizon_layout, so the divider sits below the title row.
		drawDividLine(context);
		addView(main_layout);

		initTitle(context);
		initNumber(context);
	}

	@Override
	public void setData(ViewItemData data) {
		// ExpendTitleItemData passes no listener through TitleViewItemData, so mViewItemListener
		// stays null here. Any other data type makes the cast below throw.
		super.setData(data);
		ExpendTitleItemData titleData = (ExpendTitleItemData) data;
		mTitle.setText(titleData.getTitle());
		// For example, an item count of 3 shows as "3个".
		mNumber.setText(getNumberText(titleData.getItemNum()));
		this.setGravity(Gravity.CENTER_VERTICAL);
	}

	/**
	 * Appends the counter suffix to the number as it is; zero or negative counts are not filtered.
	 */
	private String getNumberText(int itemNum) {
		return itemNum + "个";
	}

	private void initTitle(Context context) {
		mTitle = new TextView(context);
		mTitle.setTextSize(TITLE_SIZE_SP);
		mTitle.setPadding(DimenUtils.getPixelByDp(PADDING_SIZE), 0, 0, 0);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		// Pinned to the left edge and centred vertically; the left padding keeps the text off the
		// edge.
		lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		mTitle.setLayoutParams(lp);
		horizon_layout.addView(mTitle);
	}

	private void initNumber(Context context) {
		mNumber = new TextView(context);
		mNumber.setTextSize(NUMBER_SIZE_SP);
		mNumber.setPadding(0, 0, DimenUtils.getPixelByDp(PADDING_SIZE), 0);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_VERTICAL);
		// Mirrors the title: pinned to the right edge with right padding, so the count stays at
		// the opposite side of the row.
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mNumber.setLayoutParams(lp);
		mNumber.setGravity(Gravity.RIGHT);
		horizon_layout.addView(mNumber);
	}


	private void drawDividLine(Context context) {
		ImageView iv = new ImageView(context);
		iv.setImageResource(R.drawable.card_horizontal_divider);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		iv.setLayoutParams(lp);
		main_layout.addView(iv);
	}
}
