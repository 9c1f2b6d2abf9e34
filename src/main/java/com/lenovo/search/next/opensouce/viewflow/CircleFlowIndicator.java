/*
 * Draws one dot per child of the attached ViewFlow, spaced evenly and centred, and paints the dot
 * at mCurrent in the active colour. setViewFlow copies the flow's current page, and onSwitched,
 * which the flow calls on every page change, updates it and redraws.
 */
package com.lenovo.search.next.opensouce.viewflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One circle per page of the ViewFlow, centred; the shown page's circle is filled.
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private final Paint mActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3 dp in pixels; dot spacing and view height are both 4 radii.
     */
    private final float mRadius;
    private ViewFlow mViewFlow;
    private int mCurrent;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * context.getResources().getDisplayMetrics().density;
        mActivePaint.setColor(0xff0077cb);
        mInactivePaint.setColor(0xffbbbbbb);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        mViewFlow = view;
        // Reads the page shown at attach time, so the right dot is filled before any switch.
        mCurrent = view.getSelectedItemPosition();
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        mCurrent = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Two dot diameters tall plus padding: at density 2 the radius is 6 px and the content
        // height 24 px.
        final int height = (int) (4 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a flow there are no dots; the count follows the flow's children, so a page added
        // later shows on the next draw.
        final int count = mViewFlow == null ? 0 : mViewFlow.getChildCount();
        final float step = 4 * mRadius;
        // Centres the row: with width 100, step 24 and two dots, x starts at (100 - 24) / 2 = 38
        // and the second dot sits at 62.
        float x = (getWidth() - (count - 1) * step) / 2;
        final float y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += step) {
            canvas.drawCircle(x, y, mRadius, i == mCurrent ? mActivePaint : mInactivePaint);
        }
    }
}
