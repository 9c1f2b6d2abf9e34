/*
 * Shared base for local suggestion sections: it fixes the two counts passed to
 * ExpendableMixedLinearLayout at 3 and 7 for every subclass and forwards the section title.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;

import com.lenovo.search.next.newimplement.ui.ExpendableMixedLinearLayout;
import com.lenovo.search.next.newimplement.ui.LinearWrapperListener;

abstract class LocalSuggestView extends ExpendableMixedLinearLayout {
    private static final int INIT_NUM = 3;
    private static final int EACH_NUM = 7;

    LocalSuggestView(Context context, LinearWrapperListener linearWrapperListener, String title) {
        super(context, linearWrapperListener, title, INIT_NUM, EACH_NUM);
    }
}
