/*
 * A tappable footer row that asks its owner to expand a list. The constructor builds a vertical
 * main_layout holding a divider above a horizontal, centred row, adds it to this RelativeLayout,
 * then fills the row with an arrow icon followed by the fixed title text. A click sends
 * ExpendableMixedLinearLayout.MSG_EXPEND with a null payload through the listener stored by
 * setData.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.ExpendableMixedLinearLayout;
import com.lenovo.search.next.newimplement.utils.DimenUtils;
import com.lenovo.search.next.util.Util;

public class ExpendBottomItem extends ClickableItem {

	private static final int TITLE_SIZE_SP = 12;
	public static final String TYPE = "expend_bottom";
	/**
	 * Generated once when the class loads, so every instance gives its title the same id.
	 */
	private static final int TITLE_ID = Util.generateViewId();
	private static final int MARGIN_DP_SMALL = 6;
	private static final String TITLE_TEXT = "查看更多";

	private LinearLayout main_layout;
	private LinearLayout horizon_layout;

	public ExpendBottomItem(Context context) {
		super(context, TYPE);
		main_layout = new LinearLayout(getContext());
		horizon_layout = new LinearLayout(getContext());
		// horizon_layout gets params of its own below, so only it has the margins.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		main_layout.setGravity(Gravity.CENTER);
		main_layout.setOrientation(LinearLayout.VERTICAL);
		main_layout.setLayoutParams(lp);

		horizon_layout.setGravity(Gravity.CENTER);
		horizon_layout.setOrientation(LinearLayout.HORIZONTAL);
		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, DimenUtils.getPixelByDp(MARGIN_DP_SMALL), 0,
				DimenUtils.getPixelByDp(MARGIN_DP_SMALL));
		horizon_layout.setLayoutParams(lp);

		// The divider is added to main_layout before horizon_layout, so it is drawn above the row.
		drawDividLine(context);
		main_layout.addView(horizon_layout);
		addView(main_layout);

		// The icon is added before the title, so the arrow sits left of the text in the horizontal
		// row. Both calls need horizon_layout already built.
		addForwardIcon(context);
		addTitle(context);
	}

	private void addForwardIcon(Context context) {
		ImageView icon = new ImageView(context);
		icon.setImageResource(R.drawable.more_arrow);
		// Right padding of MARGIN_DP_SMALL dp, converted by DimenUtils.getPixelByDp, keeps a gap
		// between the arrow and the title.
		icon.setPadding(0, 0, DimenUtils.getPixelByDp(MARGIN_DP_SMALL), 0);
		RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		iconLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		icon.setLayoutParams(iconLp);
		horizon_layout.addView(icon);
	}

	private void addTitle(Context context) {
		TextView titleTv = new TextView(context);
		titleTv.setId(TITLE_ID);
		titleTv.setText(TITLE_TEXT);
		titleTv.setTextColor(Color.parseColor("#2F95FF"));
		titleTv.setTextSize(TITLE_SIZE_SP);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		titleTv.setLayoutParams(lp);
		horizon_layout.addView(titleTv);
	}

	@Override
	protected void performWithClick() {
		// Overrides the ClickableItem default, so an additional listener is ignored. With no
		// listener from setData, the tap does nothing.
		if (mViewItemListener != null) {
			mViewItemListener.onCall(ExpendableMixedLinearLayout.MSG_EXPEND, null);
		}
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
