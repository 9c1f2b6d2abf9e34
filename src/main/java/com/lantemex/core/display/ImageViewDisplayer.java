/*
 * Shows a decoded bitmap in the given ImageView and returns that same bitmap, so the caller can
 * keep using it.
 */
package com.lantemex.core.display;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewDisplayer implements ImageDisplayer {
    public ImageViewDisplayer() {
    }

    @Override
    public Bitmap display(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
        return bitmap;
    }
}
