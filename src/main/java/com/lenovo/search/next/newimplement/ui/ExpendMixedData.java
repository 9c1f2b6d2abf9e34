/*
 * Source list for an expandable section: items are added, read back by index as ViewItemData,
 * counted and cleared.
 */
package com.lenovo.search.next.newimplement.ui;

import com.lenovo.search.next.newimplement.ui.item.ViewItemData;

public interface ExpendMixedData {

    void add(Object data);

    ViewItemData getViewItemDataAt(int index);

    int size();

    void clear();
}
