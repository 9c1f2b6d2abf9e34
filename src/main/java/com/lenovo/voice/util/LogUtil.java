/*
 * Sends debug messages to Log.d, with an overload that also logs a throwable's stack trace.
 */
package com.lenovo.voice.util;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, Throwable e) {
        Log.d(tag, msg, e);
    }
}
