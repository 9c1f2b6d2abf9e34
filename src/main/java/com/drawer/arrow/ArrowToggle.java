/*
 * Draws the drawer button's icon as three bars that bend into an arrow as progress goes from 0 to
 * 1. setProgress clamps and stores the fraction, and setVerticalMirror stores a flip flag. Both
 * call invalidateSelf, so the next draw works out the three line ends again from the current
 * bounds. draw reads only these two fields and the shared paint, so callers may set them in any
 * order.
 */
package com.drawer.arrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The drawer button's icon: three bars at progress 0 (menu), a left arrow at progress 1.
 * setVerticalMirror flips the icon upside down, so the arrow turns the other way round while
 * closing.
 */
public class ArrowToggle extends Drawable {

    /**
     * Shared by all three lines. The constructor sets its colour, round caps and stroke width, and
     * setAlpha and setColorFilter change it in place.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;
    private boolean mVerticalMirror;

    public ArrowToggle(Context context) {
        mPaint.setColor(0xff555555);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke width follows screen density: at density 2.0 the bars are 6 px thick.
        mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        // Clamped to the range 0 to 1, so 1.4 draws as 1 and -0.2 draws as 0. The lerp calls in
        // draw rely on this range.
        mProgress = Math.max(0f, Math.min(1f, progress));
        invalidateSelf();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setVerticalMirror(boolean verticalMirror) {
        mVerticalMirror = verticalMirror;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect b = getBounds();
        // The icon spans 60% of the bounds width and is centred. For 100 px wide bounds, w = 60,
        // left = bounds.left + 20, right = left + 60, and the outer bars start gap = 20 px above
        // and below the middle bar.
        final float w = b.width() * 0.6f;
        final float left = b.left + (b.width() - w) / 2;
        final float right = left + w;
        final float cy = b.exactCenterY();
        final float gap = w / 3;
        final float p = mProgress;
        canvas.save();
        if (mVerticalMirror) {
            // Flips about the centre, so the top and bottom bars swap places. restore below undoes
            // this, so later drawing on the same canvas is not mirrored.
            canvas.scale(1, -1, b.exactCenterX(), cy);
        }
        // The middle bar stays; the outer bars swing from the sides to the arrow's tip at left.
        canvas.drawLine(left, cy, right, cy, mPaint);
        final float tipX = left;
        // The outer bars' right ends move left by half the width. With p = 1 and w = 60, they end
        // 30 px short of right and 30 px above or below the centre, which makes the arrow's
        // diagonals.
        final float endX = right - p * w / 2;
        // The start x is lerp(left, left, p), which is always left. Only its y moves, from the
        // bar's offset to the centre line, so both outer bars meet at the tip.
        canvas.drawLine(lerp(left, tipX, p), lerp(cy - gap, cy, p), endX, lerp(cy - gap, cy - w / 2, p), mPaint);
        canvas.drawLine(lerp(left, tipX, p), lerp(cy + gap, cy, p), endX, lerp(cy + gap, cy + w / 2, p), mPaint);
        canvas.restore();
    }

    private static float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because anti-aliased strokes leave partly covered pixels, and
        // the rest of the bounds is never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
