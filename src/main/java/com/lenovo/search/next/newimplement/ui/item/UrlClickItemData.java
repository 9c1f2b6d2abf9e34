/*
 * Immutable data for UrlClickItem: the URL and display text it reads in setData, plus the type and
 * listener passed to ViewItemData.
 */
package com.lenovo.search.next.newimplement.ui.item;

public abstract class UrlClickItemData extends ViewItemData{
	private final String mUrl;
    private final String mText;
    protected UrlClickItemData(String type, ViewItemListener listener, String url, String text) {
        super(type, listener);
        this.mUrl = url;
        this.mText = text;
    }

    public String getUrl(){
	    return mUrl;
	}
    
    public String getText(){
        return mText;
    }
}
