/*
 * Base for items that react to taps. Each constructor makes the view clickable, gives it the gray
 * background and routes every click to the overridable performWithClick.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.utils.SdkUtils;

public abstract class ClickableItem extends ViewItem {

	private View.OnClickListener mAdditionalListener;

	protected ClickableItem(Context context, String type) {
		super(context, type);
		init();
	}

	protected ClickableItem(Context context, AttributeSet attrs, String type) {
		super(context, attrs, type);
		init();
	}

	private void init() {
		setClickable(true);
		// The static listener only calls performWithClick on the item, so subclasses change click
		// behaviour by overriding that method rather than replacing this listener.
		setOnClickListener(new OnItemClickListener(this));
		// set background
		SdkUtils.setViewBackGr(this, getContext().getResources().getDrawable(R.drawable.gray_background));
	}

	private static class OnItemClickListener implements View.OnClickListener {

		final ClickableItem item;

		OnItemClickListener(ClickableItem item) {
			this.item = item;
		}

		@Override
		public void onClick(View v) {
			item.performWithClick();
		}

	}

	protected void performWithClick() {
		// Default action: pass the item itself to the listener set through setAdditionalListener.
		// With none set, the click does nothing, and overrides that skip super drop this call.
		if (mAdditionalListener != null) {
			mAdditionalListener.onClick(this);
		}
	}

	public void setAdditionalListener(View.OnClickListener listener) {
		mAdditionalListener = listener;
	}


}
