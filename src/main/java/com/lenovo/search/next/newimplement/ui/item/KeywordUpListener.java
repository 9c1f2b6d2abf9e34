/*
 * Click listener that sends the stored keyword upward as KEYWORD_UP_MSG.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.view.View;

public class KeywordUpListener implements View.OnClickListener{
	private final ViewItem mViewItem;
	
	/**某一条目的文字信息，用户点击该条目后传递到上层*/
	private String mKeyword;
	
	public KeywordUpListener(ViewItem item) {
		this.mViewItem = item;
	}
	
	public void setKeyword(String keyword){
		this.mKeyword = keyword;
	}

	@Override
	public void onClick(View v) {
		// Reads the item's listener at click time, so one installed by a later setData is used.
		// The keyword is null until setKeyword is called, and the clicked view is ignored.
		ViewItemListener listener = mViewItem.getListener();
		if (listener != null) {
			
			listener.onCall(ViewItemListener.KEYWORD_UP_MSG, mKeyword);
		}
	}

	
	
}
