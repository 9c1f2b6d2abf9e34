/*
 * Data for the expand footer. It carries only the listener that will receive the expand message,
 * and createItem builds a new ExpendBottomItem, ignoring parent.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.view.ViewGroup;

public class ExpendBottomItemData extends ViewItemData {

	private static final String TYPE = "expend_bottom";

	public ExpendBottomItemData(ViewItemListener listener) {
		super(TYPE, listener);
	}

	@Override
	protected ViewItem createItem(Context context, ViewGroup parent) {
		return new ExpendBottomItem(context);
	}

}
