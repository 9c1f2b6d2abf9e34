/*
 * Base for data with a fixed title. It uses the constructor without a listener, so its subclasses
 * carry none.
 */
package com.lenovo.search.next.newimplement.ui.item;

public abstract class TitleViewItemData extends ViewItemData {

	private final String mTitle;

	public TitleViewItemData(String type, String title) {
		super(type);
		this.mTitle = title;
	}

	public String getTitle() {
		return mTitle;
	}
}
