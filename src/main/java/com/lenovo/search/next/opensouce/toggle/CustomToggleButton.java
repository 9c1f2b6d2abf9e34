/*
 * Draws a pill-shaped switch whose colour and knob side follow mToggleOn. A click goes through
 * performClick, which flips the state, redraws, tells the OnToggleChanged listener and then lets
 * View run the usual click handling. setToggleStatus only stores the state and redraws.
 */
package com.lenovo.search.next.opensouce.toggle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a knob. A tap flips the state and reports it to the
 * OnToggleChanged listener; setToggleStatus only shows a state and reports nothing.
 */
public class CustomToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean isChecked);
    }

    /**
     * Track colours for on and off; the knob is always white.
     */
    private static final int COLOR_ON = Color.rgb(0x2E, 0xA8, 0xE6);
    private static final int COLOR_OFF = Color.rgb(0xC8, 0xC8, 0xC8);

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private boolean mToggleOn;
    private OnToggleChanged mListener;

    public CustomToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view take taps, so a touch reaches performClick.
        setClickable(true);
    }

    public void setToggleStatus(boolean isOn) {
        mToggleOn = isOn;
        invalidate();
    }

    public boolean isToggleOn() {
        return mToggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The state is flipped before the listener runs, so onToggle receives the new state.
        setToggleStatus(!mToggleOn);
        if (mListener != null) {
            mListener.onToggle(mToggleOn);
        }
        // super still runs any OnClickListener and sends the accessibility click event.
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // Half the height makes both ends of the track full semicircles.
        float radius = h / 2;
        mTrack.set(0, 0, getWidth(), h);
        mPaint.setColor(mToggleOn ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // For a view 100 by 40, radius is 20, so the knob centre is x 20 when off and x 80 when
        // on.
        float knobX = mToggleOn ? getWidth() - radius : radius;
        // Two pixels less than the radius leaves a ring of track colour around the knob: radius 18
        // for a height of 40.
        canvas.drawCircle(knobX, radius, radius - 2, mPaint);
    }
}
