/*
 * Converts dp values and dimension resources to pixels using the resources of the context held by
 * AppContextHolder, falling back to the system resources while none is set.
 */
package com.lenovo.search.next.newimplement.utils;

import android.content.Context;
import android.content.res.Resources;

import com.lenovo.voice.AppContextHolder;

/**
 * dp and dimension resources to pixels, with the density of the app (or of the system before the
 * app is set).
 */
public class DimenUtils {

    public static int getPixelByDp(double dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5d);
    }

    public static int getPixelByDimen(int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    private static Resources getResources() {
        Context context = AppContextHolder.getInstance().getContext();
        return context != null ? context.getResources() : Resources.getSystem();
    }
}
