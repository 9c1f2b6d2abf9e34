package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Full-width horizontal row whose children sit side by side, centred vertically.
 */
public class MoreHotRowView extends LinearLayout {
    public MoreHotRowView(Context context) {
        super(context);
        LayoutParams lLP = new LayoutParams(-1, -2);
        lLP.gravity = 16;
        setLayoutParams(lLP);
        setOrientation(0);
    }
}
