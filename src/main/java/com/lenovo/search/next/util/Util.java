/*
 * Hands out ids for views built in code, delegating to View.generateViewId.
 */
package com.lenovo.search.next.util;

import android.view.View;

public class Util {

    /**
     * A view id that clashes with no id from R or from other generated ids.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
