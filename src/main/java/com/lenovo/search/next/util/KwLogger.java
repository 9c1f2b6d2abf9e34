/*
 * Passes debug messages with their tag straight to Android's Log.d.
 */
package com.lenovo.search.next.util;

import android.util.Log;

/**
 * Debug log wrapper used by the card code.
 */
public class KwLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
