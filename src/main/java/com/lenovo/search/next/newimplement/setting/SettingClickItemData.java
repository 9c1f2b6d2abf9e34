/*
 * Unchanging data for a clickable settings row, a title plus a drawable resource id. It inflates
 * setting_click_item_layout as its view, and SettingClickItem reads the package-private getters
 * when it is bound.
 */
package com.lenovo.search.next.newimplement.setting;

import com.lenovo.search.next.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lenovo.search.next.newimplement.ui.item.ViewItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;

public class SettingClickItemData extends ViewItemData {

    private final static String TYPE = "setting_click";
    private final int mIconId;
    private final String mTitle;

    public SettingClickItemData(String title, int iconId) {
        super(TYPE);
        mTitle = title;
        mIconId = iconId;
    }

    @Override
    protected ViewItem createItem(Context context, ViewGroup parent) {

        // With attachToRoot false the view is returned unattached, and the caller adds it. The
        // cast relies on the layout's root being a ViewItem.
        return (ViewItem) LayoutInflater.from(context).inflate(R.layout.setting_click_item_layout, parent, false);
    }

    String getTitle() {
        return mTitle;
    }

    int getIconId() {
        return mIconId;
    }
}
