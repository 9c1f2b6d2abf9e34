/*
 * Replaces a ScrollView's vertical scrollbar thumb with the scroll_bar_thumb drawable. It uses
 * reflection to reach into View's private scroll cache and the scrollbar object inside it.
 */
package com.lenovo.search.next.newimplement.ui;

import com.lenovo.search.next.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ScrollView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScrollThumbHelper {

    public static void setScrollThumb(ScrollView scrollView) {
        try {
            // Relies on private framework members named mScrollCache, scrollBar and
            // setVerticalThumbDrawable. If any is absent, or the scroll cache is still null, the
            // exception is caught and printed and the default thumb stays.
            Field mScrollCacheField = View.class.getDeclaredField("mScrollCache");
            mScrollCacheField.setAccessible(true);
            Object scrollCache = mScrollCacheField.get(scrollView);

            Field scrollBarField = scrollCache.getClass().getDeclaredField("scrollBar");
            scrollBarField.setAccessible(true);
            Object scrollBar = scrollBarField.get(scrollCache);

            Method setVerticalThumbDrawable = scrollBar.getClass().getDeclaredMethod("setVerticalThumbDrawable", Drawable.class);
            setVerticalThumbDrawable.setAccessible(true);
            setVerticalThumbDrawable.invoke(scrollBar, scrollView.getResources().getDrawable(R.drawable.scroll_bar_thumb));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
