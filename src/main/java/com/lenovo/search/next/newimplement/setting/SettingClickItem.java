/*
 * Clickable settings row that shows a SettingClickItemData as a title text and an icon. It looks
 * both views up in its inflated layout on every setData call.
 */
package com.lenovo.search.next.newimplement.setting;

import com.lenovo.search.next.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.search.next.newimplement.ui.item.ClickableItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;

public class SettingClickItem extends ClickableItem {

    /**
     * Same string as SettingClickItemData's TYPE. MixedListView reuses a view for new data only
     * when these two type strings are equal.
     */
    static final String TYPE = "setting_click";

    public SettingClickItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);

        // The cast assumes only SettingClickItemData is bound to this row; any other data type
        // throws ClassCastException here.
        SettingClickItemData itemData = (SettingClickItemData) data;

        ((TextView) findViewById(R.id.title_tv)).setText(itemData.getTitle());
        ((ImageView) findViewById(R.id.icon_iv)).setImageResource(itemData.getIconId());
    }
}
