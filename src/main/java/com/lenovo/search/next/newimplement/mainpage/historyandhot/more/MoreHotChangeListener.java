/*
 * Callback the change button fires when the user asks for another set of hot words.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot.more;

interface MoreHotChangeListener {
    void onChangeHot();
}
