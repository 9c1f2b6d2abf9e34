package com.c.a.b.a;

import android.graphics.Bitmap;

/**
 * Image loading callbacks, called on the main thread (onLoadingStarted on the caller's thread).
 */
public interface c {

    void onLoadingStarted();

    void onLoadingFailed(a_2 reason);

    /**
     * The bitmap is already shown in the view.
     */
    void onLoadingComplete(Bitmap loadedImage);

    /**
     * The view was given another url before this one loaded.
     */
    void onLoadingCancelled();
}
