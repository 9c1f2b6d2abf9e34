package com.lenovo.search.next.newimplement.ui.item;

/**
 * Message codes sent through onCall. The payload is the keyword, text or URL as a String, or null.
 * The values must stay distinct, and ExpendBottomItem sends ExpendableMixedLinearLayout.MSG_EXPEND,
 * also 0.
 */
public interface ViewItemListener {

	public static final int KEYWORD_UP_MSG = 0;
	public static final int KEYWORD_SEARCH_MSG = 1;
	public static final int MORE_HOT_MSG = 2;
    public static final int SAVE_SEARCH_WORD_MSG = 3;
    public static final int SAVE_TITLE_TO_HISTORY = 4;
    public static final int OPEN_IN_WEBVIEW=5;
    public static final int NO_SAVE_SEARCH_WORD_MSG = 6;

	void onCall(int msg, Object o);
}
