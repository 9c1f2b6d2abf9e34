/*
 * Holds one public static string, TAG. The private constructor stops instances from being made.
 */
package com.lantemex.lib.core;

public final class ImageLoaderConstants {

    public static String TAG = "lenovo_search";

    private ImageLoaderConstants() {
    }
}
