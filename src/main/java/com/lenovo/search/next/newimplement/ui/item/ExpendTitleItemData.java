/*
 * Data for a section header: the title kept by TitleViewItemData plus the count that
 * ExpendTitleItem shows. It has no listener, and createItem returns a fresh ExpendTitleItem each
 * time.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.view.ViewGroup;

public class ExpendTitleItemData extends TitleViewItemData {

	private static final String TYPE = "expend_title";
	private final int mItemNum;

	public ExpendTitleItemData(String title, int itemNum) {
		super(TYPE, title);
		mItemNum = itemNum;
	}

	@Override
	protected ViewItem createItem(Context context, ViewGroup parent) {
		return new ExpendTitleItem(context);
	}

	public int getItemNum() {
		return mItemNum;
	}
}
