/*
 * Shows one hot word with a numbered rank badge from HotItemData; a click reports a search and
 * starts one.
 */
package com.lenovo.search.next.newimplement.mainpage.historyandhot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.lenovo.search.next.R;
import com.lenovo.search.next.newimplement.ui.item.UrlClickItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.utils.UploadData;

/**
 * used for displaying related data, it will startSearch when clicked
 */
public class HotItem extends UrlClickItem {
    public static final String TYPE = "hot";

    public HotItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        // The cast fails for data that is not a HotItemData.
        HotItemData dataItem = (HotItemData) data;
        ((TextView)findViewById(R.id.keyword)).setText(dataItem.getText());
        ImageView v = (ImageView) findViewById(R.id.icon);
        // Positions 1 to 8 pick the matching numbered badge, for example 3 gives num_3; any other
        // position leaves the icon's image unchanged.
        switch(dataItem.getPos()) {
        case 1:        	
            v.setImageResource(R.drawable.num_1);
            break;
        case 2:
            v.setImageResource(R.drawable.num_2);
            break;
        case 3:
            v.setImageResource(R.drawable.num_3);
            break;
        case 4:
            v.setImageResource(R.drawable.num_4);
            break;
        case 5:
            v.setImageResource(R.drawable.num_5);
            break;
        case 6:
            v.setImageResource(R.drawable.num_6);
            break;
        case 7:
            v.setImageResource(R.drawable.num_7);
            break;
        case 8:
            v.setImageResource(R.drawable.num_8);
            break;
        default:
            break;
        }  
    }

    @Override
    protected void performWithClick() {
        // HotItemData passes a null URL, so the report carries the text with no URL; the tag is
        // search, where DownloadListItem sends download.
        UploadData.Hot.upClickInMain("search", mText, mUrl);
        startSearch();
    }
}
