/*
 * Base view for every list item: a RelativeLayout tagged with a type fixed at construction, which
 * receives its listener from the data passed to setData.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class ViewItem extends RelativeLayout {
	private final String mType;
	protected ViewItemListener mViewItemListener;

   public ViewItem(Context context, String type) {
        super(context);
        mType = type;
    }

    ViewItem(Context context, AttributeSet attrs, String type) {
        super(context, attrs);
        mType = type;
    }

	public String getType() {
		return mType;
	}

	/**
	* 继承类重写该方法时，需要调用super.setData(data)以保存ViewItemListener的实例
	*
	* @param data
	*/
    public void setData(ViewItemData data) {
    	// Until setData runs, mViewItemListener is null, and the shown subclasses then skip their
    	// listener calls.
    	mViewItemListener = data.getListItemListener();
    }

    public ViewItemListener getListener() {
    	return mViewItemListener;
    }
}
