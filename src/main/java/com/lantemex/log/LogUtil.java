/*
 * Static logging front end that sends every message through println, formats it with String.format
 * and writes it under ImageLoaderConstants.TAG at the chosen priority.
 */
package com.lantemex.log;

import android.util.Log;

import com.lantemex.lib.core.ImageLoaderConstants;

public final class LogUtil {

    public static void verbose(String message, Object... args) {
        println(Log.VERBOSE, null, message, args);
    }

    public static void debug(String message, Object... args) {
        println(Log.DEBUG, null, message, args);
    }

    public static void warn(String message, Object... args) {
        println(Log.WARN, null, message, args);
    }

    public static void error(Throwable ex) {
        // No varargs are passed here, so args is empty and println takes the text from the
        // exception itself.
        println(Log.ERROR, ex, null);
    }

    public static void error(String message, Object... args) {
        println(Log.ERROR, null, message, args);
    }

    public static void error(Throwable ex, String message, Object... args) {
        println(Log.ERROR, ex, message, args);
    }

    private static void println(int priority, Throwable ex, String message, Object... args) {
        // Formatting runs only when arguments are given, so a message containing a literal % is
        // logged as written when called without args.
        if (args.length > 0) {
            message = String.format(message, args);
        }
        if (ex != null) {
            // With a throwable, the message, or the exception's own message when none was given,
            // is followed by a newline and the full stack trace.
            if (message == null) message = ex.getMessage();
            message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(ex));
        }
        Log.println(priority, ImageLoaderConstants.TAG, message);
    }
}
