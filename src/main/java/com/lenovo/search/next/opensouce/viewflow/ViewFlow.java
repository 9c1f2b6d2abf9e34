/*
 * Stacks its children, shows only the one at mCurrentPage and moves between them on a horizontal
 * fling. Every touch event first passes through a GestureDetector: its scroll callback marks a
 * horizontal drag, so onInterceptTouchEvent takes the gesture from the children, and its fling
 * callback calls setSelection. setSelection swaps visibility, then notifies the indicator and the
 * listener.
 */
package com.lenovo.search.next.opensouce.viewflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Pages side by side, one shown at a time. A horizontal fling moves to the next or the previous
 * page; every switch is reported to the listener and to the indicator.
 */
public class ViewFlow extends FrameLayout {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private int mCurrentPage;
    private ViewSwitchListener mViewSwitchListener;
    private FlowIndicator mIndicator;
    private final GestureDetector mGestureDetector;
    /**
     * True once the current gesture has moved further across than down; cleared at every down
     * event.
     */
    private boolean mHorizontalDrag;

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Cleared on each new touch so one horizontal drag does not take the next tap;
                // returning false leaves the event to the children.
                mHorizontalDrag = false;
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Compares the total movement since the down event, not the last step: 30 across
                // and 10 down counts as horizontal.
                mHorizontalDrag = e1 != null && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY());
                return mHorizontalDrag;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling more vertical than horizontal, or without a down event, is left to the
                // children.
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A negative velocityX, the finger moving left, goes to the next page;
                // setSelection ignores a step past either end.
                setSelection(mCurrentPage + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before super dispatches it, so mHorizontalDrag is already
        // updated when onInterceptTouchEvent is asked.
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A horizontal drag belongs to the pages: the view under the finger gets a cancel, so it takes
     * no tap. A tap and a vertical scroll go on to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mHorizontalDrag;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only the child at the current page starts visible: with mCurrentPage 0 the first child
        // shows and every later one is GONE.
        child.setVisibility(indexOfChild(child) == mCurrentPage ? View.VISIBLE : View.GONE);
        // The indicator draws one dot per child, so it redraws when a page is added.
        if (mIndicator instanceof View) {
            ((View) mIndicator).invalidate();
        }
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        mViewSwitchListener = listener;
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        mIndicator = indicator;
        // The indicator is attached at once and reads the current page from this view.
        mIndicator.setViewFlow(this);
    }

    public int getSelectedItemPosition() {
        return mCurrentPage;
    }

    public View getSelectedView() {
        return getChildAt(mCurrentPage);
    }

    /**
     * Positions outside the pages are ignored, as is the page already shown.
     */
    public void setSelection(int position) {
        // Positions are child indices: with two pages, -1, 2 and the page already shown do
        // nothing.
        if (position < 0 || position >= getChildCount() || position == mCurrentPage) {
            return;
        }
        // The old page is hidden before the index moves, since getChildAt is given mCurrentPage.
        getChildAt(mCurrentPage).setVisibility(View.GONE);
        mCurrentPage = position;
        final View current = getChildAt(position);
        current.setVisibility(View.VISIBLE);
        // The indicator is told before the listener.
        if (mIndicator != null) {
            mIndicator.onSwitched(current, position);
        }
        if (mViewSwitchListener != null) {
            mViewSwitchListener.onSwitched(current, position);
        }
    }
}
