/*
 * Callbacks for ImageLoader.displayImage: onLoadingStarted once per call, then exactly one of
 * onLoadingFailed, onLoadingComplete or onLoadingCancelled.
 */
package com.lantemex.core.assist;

import android.graphics.Bitmap;

/**
 * Image loading callbacks, called on the main thread (onLoadingStarted on the caller's thread).
 */
public interface ImageLoadingListener {

    void onLoadingStarted();

    void onLoadingFailed(FailReason reason);

    /**
     * The bitmap is already shown in the view.
     */
    void onLoadingComplete(Bitmap loadedImage);

    /**
     * The view was given another url before this one loaded.
     */
    void onLoadingCancelled();
}
