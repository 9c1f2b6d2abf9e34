/*
 * Launches an Activity with the Intent taken from its ActivityIntentItemData: setData stores the
 * Intent, and a click routed through ClickableItem reaches performWithClick.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Toast;

public abstract class ActivityIntentItem extends ClickableItem {

	private Intent mIntent;


	protected ActivityIntentItem(Context context, String type) {
		super(context, type);
	}

	protected ActivityIntentItem(Context context, AttributeSet attrs, String type) {
		super(context, attrs, type);
	}

	@Override
	public void setData(ViewItemData data) {
		super.setData(data);
		final ActivityIntentItemData activityIntentData = (ActivityIntentItemData) data;
		mIntent = activityIntentData.getIntent();
	}

	@Override
	protected void performWithClick() {
		// Replaces the base click action, so a listener set with setAdditionalListener is not
		// called. A null Intent makes the click do nothing, and a failed launch shows a toast
		// instead of throwing.
		if (mIntent != null) {
			try {
				getContext().startActivity(mIntent);
			} catch(Exception e) {
				Toast.makeText(getContext(), "打开失败", Toast.LENGTH_LONG).show();
			}
		}
	}


}
