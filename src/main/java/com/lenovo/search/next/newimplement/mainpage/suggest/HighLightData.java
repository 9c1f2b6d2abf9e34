/*
 * Pairs a display text with the list of matched positions used to highlight it; the list is kept
 * as given and may be null.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import java.util.List;

class HighLightData {
    private String mText = "";
    private final List mIndexes;

    HighLightData(String text, List indexes) {
        mText = text;
        mIndexes = indexes;
    }

    String getText() {
        return mText;
    }

    List getIndexes() {
        return mIndexes;
    }

}
