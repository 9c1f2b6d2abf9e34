/*
 * Data for ActivityIntentItem: the type, an optional listener and the Intent the item starts on
 * click, all fixed at construction.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Intent;

public abstract class ActivityIntentItemData extends ViewItemData {

	private final Intent mIntent;

	protected ActivityIntentItemData(String type, ViewItemListener listener, Intent intent) {
		super(type, listener);
		mIntent = intent;
	}

	public Intent getIntent() {
		return mIntent;
	}

}
