/*
 * Describes one list row and creates its view: a type string plus an optional listener, with
 * subclasses choosing which ViewItem to build.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewItemData {

	private final String mType;
	private ViewItemListener mListener;

	protected ViewItemData(String type) {
		this.mType = type;
	}

	protected ViewItemData(String type, ViewItemListener listener){
		this.mType = type;
		this.mListener = listener;
	}

	/**
	 * Binds this data to the new view before returning it, so the item already holds its listener.
	 * A null from createItem would throw here.
	 */
	public ViewItem createItemAndSetData(Context context, ViewGroup parent) {
		ViewItem item = createItem(context, parent);
		item.setData(this);
		return item;
	}

	protected abstract ViewItem createItem(Context context, ViewGroup parent);

	public String getType() {
		return mType;
	}

	public ViewItemListener getListItemListener(){
		return mListener;
	}
}
