/*
 * Scales a photo bitmap to a square of the system app-icon size for use as a row thumbnail.
 */
package vu.de.urpool.quickdroid.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns a photo into an icon-sized drawable.
 */
public class ThumbnailFactory {

    /**
     * Returns null for a null bitmap (a photo id without a photo).
     */
    public static Drawable createThumbnail(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // getDimension gives pixels as a float and the cast truncates it. The bitmap is stretched
        // to a square, so a 96 by 64 photo becomes 48 by 48 at a 48 pixel size.
        int size = (int) context.getResources().getDimension(android.R.dimen.app_icon_size);
        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, size, size, true));
    }
}
