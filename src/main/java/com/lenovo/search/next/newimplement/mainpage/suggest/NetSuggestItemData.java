/*
 * Item data for one network keyword suggestion. It carries the keyword under type "keyword_list"
 * with a null third argument, and builds its row by inflating net_suggest_item, whose root view
 * must be a ViewItem.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;

public class NetSuggestItemData extends UrlClickItemData {

    private static final String TYPE = "keyword_list";

    public NetSuggestItemData(ViewItemListener callbackListener, String data) {
        super(TYPE, callbackListener, null, data);
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {
        // attachToRoot is false, so the caller adds the row to parent.
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.net_suggest_item, parent, false);
    }

}
