/*
 * Chooses, by Build.VERSION.SDK_INT, between the API 16 (JELLY_BEAN) calls and the older
 * deprecated ones for view backgrounds and notifications, so callers write one call for every
 * device.
 */
package com.lenovo.search.next.newimplement.utils;

import android.app.Notification;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Calls whose form depends on the API level of the device.
 */
public class SdkUtils {

    @SuppressWarnings("deprecation")
    public static void setViewBackGr(View view, Drawable drawable) {
        // setBackground exists only from API 16; older devices use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    @SuppressWarnings("deprecation")
    public static Notification buildNotification(Notification.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return builder.build();
        }
        // Before API 16 Builder.build does not exist and getNotification builds the notification.
        return builder.getNotification();
    }

    @SuppressWarnings("deprecation")
    public static void addMaxPriorityToNotification(Notification notification) {
        // The priority field exists from API 16; on older devices the notification is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.priority = Notification.PRIORITY_MAX;
        }
    }
}
