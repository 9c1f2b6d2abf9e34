/*
 * Builds a panel of hot-word chips laid out in rows. setAllDataList stores the JSON list and a
 * starting index. Each refresh, whether from that call or from onChangeHot via the change button,
 * clears the content views and refills them through addItem. addItem walks the list cyclically
 * from mLastIndex, turns each JSON object into a MoreHotItem through HotwordHelper, gives it a
 * random color pair and packs it into MoreHotRowView rows. A final row ends with a ChangeHotButton
 * that calls back into this view. mLastIndex persists between refreshes, so each refresh continues
 * where the previous one stopped.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.mainpage.historyandhot.HotwordHelper;
import com.lenovo.search.next.newimplement.ui.LinearLayoutWrapper;
import com.lenovo.search.next.newimplement.utils.DimenUtils;
import com.lenovo.search.next.newimplement.utils.SdkUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class MoreHotView extends LinearLayoutWrapper implements MoreHotChangeListener {
	private static final int PADDING_TOP_DP = 3;
	private static final int PADDING_LEFT_DP = 7;
	private static final int PADDING_RIGHT_DP = 7;
	private static final int MAX_DATA_ROW_NUM = 6;
	private static final int SCREEN_MARGIN_DP = 20;
	/**
	 * Color pair written by getRandomColor and read right after it by addItem; being static, it is
	 * shared by every instance.
	 */
	private static int mColorBg = 0;
	private static int mColorText = 0;
	private ArrayList<JSONObject> mAllDataList;

	/**
	 * Index of the last entry shown. addItem advances it before each read, so display starts at
	 * the entry after the index given to setAllDataList.
	 */
	private int mLastIndex = 0;
	private static final int mViewCount = 0;

	public MoreHotView(Context context) {
		super(context);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// These margins are raw pixels, unlike the dp-based padding below.
		params.leftMargin = 200;
		params.rightMargin = 200;
		this.setLayoutParams(params);

		SdkUtils.setViewBackGr(
				getContentView(),
				context.getResources().getDrawable(R.drawable.morehotview));
		setPadding(DimenUtils.getPixelByDp(PADDING_LEFT_DP), 0,
				DimenUtils.getPixelByDp(PADDING_RIGHT_DP), 0);
	}

	@Override
	public void onChangeHot() {
		changeHots();
	}

	/**
	 * allDataList must be non-empty, because addItem reads from it at once and ArrayList.get
	 * throws IndexOutOfBoundsException on an empty list.
	 */
	public void setAllDataList(ArrayList<JSONObject> allDataList, int index) {
		mAllDataList = allDataList;
		mLastIndex = index;

		changeHots();
	}

	private void changeHots() {
		// Clearing first keeps a refresh from appending a second set of rows below the old ones.
		removeContentViews();

		addItem();

	}

	private void getRandomColor() {
		// Math.random() lies in [0,1), so result is 1 to 6, one per case below.
		int result = (int) (Math.random() * 6) + 1;

		switch (result) {
		case 1:
			mColorBg = Color.rgb(0x47, 0x9c, 0xf3);
			mColorText = Color.rgb(0xff, 0xff, 0xff);
			break;
		case 2:
			mColorBg = Color.rgb(0xff, 0xe6, 0xda);
			mColorText = Color.rgb(0xa7, 0x36, 0x00);
			break;
		case 3:
			mColorBg = Color.rgb(0xcb, 0xdf, 0x1e);
			mColorText = Color.rgb(0x67, 0x70, 0x18);
			break;
		case 4:
			mColorBg = Color.rgb(0x75, 0xd4, 0xc1);
			mColorText = Color.rgb(0xff, 0xff, 0xff);
			break;
		case 5:
			mColorBg = Color.rgb(0xe9, 0xef, 0xf7);
			mColorText = Color.rgb(0x00, 0x00, 0x00);
			break;
		case 6:
			mColorBg = Color.rgb(0xff, 0xa8, 0x1e);
			mColorText = Color.rgb(0xff, 0xff, 0xff);
			break;

		default:
			mColorBg = Color.rgb(0xff, 0xa8, 0x1e);
			mColorText = Color.rgb(0xff, 0xff, 0xff);
			break;
		}
	}

	private void addItem() {
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Usable row width is the display width minus 20dp converted by DimenUtils; for example,
		// if that conversion gives 60px, a 1080px display leaves 1020.
		int screenWidth = size.x - DimenUtils.getPixelByDp(SCREEN_MARGIN_DP);

		MoreHotRowView hotRow = new MoreHotRowView(getContext());

		// random is 0 or 1 and seeds num, so the first row ends at num 3 after three items when it
		// is 0, or after two when it is 1.
		int random = (int) (Math.random() * 2);
		int num = random;
		int totalWidth = 0;

		// The loop ends only through the return in the full-row branch, so it keeps cycling
		// through the list, repeating entries if the list is short.
		while (true) {
			// Wraps to the start, e.g. with size 10 and mLastIndex 9 the next entry read is 0.
			if ((mLastIndex + 1) >= mAllDataList.size()) {
				mLastIndex = 0;
			} else {
				mLastIndex++;
			}

			JSONObject jObj = mAllDataList.get(mLastIndex);
			MoreHotItem item = (MoreHotItem) HotwordHelper.INSTANCE.getItemDataByJsonObject(jObj, true, -1)
					.createItemAndSetData(getContext(), hotRow);

			getRandomColor();
			item.setBackgroundColor(mColorBg);
			item.mTextView.setTextColor(mColorText);
			item.setGravity(Gravity.CENTER);
			item.mTextView.setSingleLine();
			item.mTextView.setEllipsize(TextUtils.TruncateAt.END);
			item.setAnimation(AnimationUtils.loadAnimation(getContext(),
					R.anim.scale));

			// Width counts the margin on both sides. With screenWidth 1000 a row may reach 1250,
			// or only 666 ((1000/3)*2 in integer math) once five content views exist, which leaves
			// room for the button.
			int itemWidth = item.getMeasuredWidth() + 2 * item.getMargin();

			// the current row is full: too many items, too wide, or the last row needs room for the button
			if (num == 3
					|| totalWidth + itemWidth > 5 * screenWidth / 4
					|| (getContentViewCount() == 5 && totalWidth + itemWidth > (screenWidth / 3) * 2)) {
				// Once getContentViewCount reports five or more, this row becomes the last and the
				// change button takes the place of the item that overflowed. That item is never
				// added, and because mLastIndex already points at it, the next refresh starts with
				// the entry after it.
				if (getContentViewCount() >= 5) {
					ChangeHotButton changeHot = new ChangeHotButton(
							getContext(), this);
					changeHot.setTextColor(Color.rgb(0xff, 0xff, 0xff));
					changeHot.setBackgroundColor(Color.rgb(0x47, 0x9c, 0xf3));
					changeHot.setGravity(Gravity.CENTER);
					changeHot.setMinEms(8);

					Drawable icon = getResources().getDrawable(R.drawable.icon_notification_refresh);

					// setCompoundDrawables draws using the drawable's bounds, so they must be set
					// first; these are 40 by 40 pixels.
					icon.setBounds(0, 0, 40, 40);
					changeHot.setCompoundDrawables(icon, null, null, null);
					hotRow.addView(changeHot);
					addContentView(hotRow);
					return;
				} else {
					addContentView(hotRow);

					// The overflowing item falls through to the addView below and opens this new
					// row, so nothing is skipped on this path.
					hotRow = new MoreHotRowView(getContext());

					// alternate the starting offset of each new row
					if (random == 1) {
						// random flips on each row, so a row that started at num 1 is followed by
						// one starting at 0, and the reverse, alternating rows of two and three
						// items unless the width limit cuts them short.
						num = 0;
						random = 0;
						totalWidth = 0;
					} else {
						num = 1;
						random = 1;
						totalWidth = 0;
					}

				}
			}

			hotRow.addView(item);

			totalWidth += itemWidth;
			// num counts this item toward the limit of 3 that closes a row.
			num++;
		}
	}
}
