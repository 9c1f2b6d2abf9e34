/*
 * Scrollable container holding one vertical LinearLayout, which callers fill through the
 * content-view methods. It also acts as the LinearWrapperListener, scrolling down when a child
 * reports a bottom edge below the visible area.
 */
package com.lenovo.search.next.newimplement.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class LinearLayoutWrapper extends ScrollView implements LinearWrapperListener {

    private final LinearLayout mLinearLayout;

    protected LinearLayoutWrapper(Context context) {
        super(context);

        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        addView(mLinearLayout);

        // Runs after the child is added. ScrollThumbHelper swaps the vertical thumb drawable and
        // only logs if that fails.
        ScrollThumbHelper.setScrollThumb(this);
        setFillViewport(true);
    }

    protected int getContentViewCount() {
        return mLinearLayout.getChildCount();
    }

    protected void addContentView(View view) {
        mLinearLayout.addView(view);
    }

    public ViewGroup getContentView() {
        return mLinearLayout;
    }

    protected void removeContentViews() {
        mLinearLayout.removeAllViews();
    }

    @Override
    public void onScroll(int type, int absoluteHeight) {
        if (type == LinearWrapperListener.ACTION_ALIGN_BOTTOM_IF_NECESSARY) {
            int[] position = new int[]{0, 0};
            getLocationOnScreen(position);
            // Both values are screen y coordinates. With a child bottom at 1900 and this view
            // spanning 200 to 1800, 1900 - (200 + 1600) = 100, so it scrolls down 100 pixels. A
            // zero or negative result means the bottom is already visible.
            int marginToBottom = absoluteHeight - (position[1] + getHeight());
            if (marginToBottom > 0) {
                scrollBy(0, marginToBottom);
            }
        }
    }
}
