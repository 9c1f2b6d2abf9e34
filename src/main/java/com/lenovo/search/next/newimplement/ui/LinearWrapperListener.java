/*
 * Callback from a section to its scroll container; with ACTION_ALIGN_BOTTOM_IF_NECESSARY the
 * second argument is a screen y coordinate.
 */
package com.lenovo.search.next.newimplement.ui;

public interface LinearWrapperListener {

    int ACTION_ALIGN_BOTTOM_IF_NECESSARY = 0;

    void onScroll(int type, int otherArgument);
}
