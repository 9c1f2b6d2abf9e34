/*
 * Base for items bound to UrlClickItemData: setData keeps the URL and text, and subclasses call
 * the protected helpers from their click handling. Three helpers send a message code with the text
 * or URL to the stored listener and do nothing without one. The other two start an ACTION_VIEW
 * Activity directly.
 */
package com.lenovo.search.next.newimplement.ui.item;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

public abstract class UrlClickItem extends ClickableItem{
	protected String mUrl;
	protected String mText;

	protected UrlClickItem(Context context, String type) {
		super(context, type);
	}

	protected UrlClickItem(Context context, AttributeSet attrs, String type) {
		super(context, attrs, type);
	}

	@Override
	public void setData(ViewItemData data) {
		super.setData(data);
		final UrlClickItemData urlData = (UrlClickItemData) data;
		mUrl = urlData.getUrl();
		mText = urlData.getText();
	}

	protected void saveTitleToHistory(){
		if(mViewItemListener != null){
			mViewItemListener.onCall(ViewItemListener.SAVE_TITLE_TO_HISTORY, mText);
		}
	}

	protected void startSearch() {
		if (mViewItemListener != null) {
			mViewItemListener.onCall(ViewItemListener.KEYWORD_SEARCH_MSG, mText);
		}
	}

	protected void openUrl() {       
        if (mViewItemListener != null) {
            // The URL is sent even when null or empty; only openUrlInOtherApp checks it.
            mViewItemListener.onCall(ViewItemListener.OPEN_IN_WEBVIEW, mUrl);
        }     
    }
	
	protected void openUrlInOtherApp(){
        // A null or empty URL does nothing. A failed start, such as no app for the URI, shows a
        // toast instead of throwing.
        if (!TextUtils.isEmpty(mUrl)) {
            Uri uri = Uri.parse(mUrl);
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                Toast.makeText(getContext(), "打开失败", Toast.LENGTH_LONG).show();
            }
        }
    }

	protected void startDownload(){
	    openUrlInOtherApp();
	}
}
