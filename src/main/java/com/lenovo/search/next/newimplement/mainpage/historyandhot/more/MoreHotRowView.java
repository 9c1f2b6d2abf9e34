/*
 * Horizontal, full-width row that holds the more-view cards side by side, centred vertically.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

public class MoreHotRowView extends LinearLayout {
    public MoreHotRowView(Context context) {
        super(context);
        LayoutParams lLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lLP.gravity = Gravity.CENTER_VERTICAL;
        setLayoutParams(lLP);
        setOrientation(HORIZONTAL);
    }
}
