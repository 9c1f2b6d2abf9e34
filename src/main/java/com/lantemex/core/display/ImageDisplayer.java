/*
 * One-method contract for putting a bitmap into an ImageView and returning the bitmap that was
 * shown.
 */
package com.lantemex.core.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a loaded bitmap in an ImageView; returns the bitmap shown.
 */
public interface ImageDisplayer {

    Bitmap display(Bitmap bitmap, ImageView imageView);
}
