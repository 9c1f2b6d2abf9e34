/*
 * View for one merged contact. setData shows the highlighted name, the first entry's thumbnail and
 * up to two phone numbers, and keeps the name text. A click reports that name under TYPE, runs the
 * inherited intent handling and asks the listener to save the search word.
 */
package com.lenovo.search.next.newimplement.mainpage.suggest;

import com.lenovo.search.next.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lenovo.search.next.newimplement.ui.item.ActivityIntentItem;
import com.lenovo.search.next.newimplement.ui.item.ViewItemData;
import com.lenovo.search.next.newimplement.ui.item.ViewItemListener;
import com.lenovo.search.next.newimplement.utils.UploadData;

import java.util.ArrayList;

public class ContactSuggestItem extends ActivityIntentItem {
    public static final String TYPE = "contact_suggest";
    private String mContactName;
    public ContactSuggestItem(Context context, AttributeSet attrs) {
        super(context, attrs, TYPE);
    }

    @Override
    public void setData(ViewItemData data) {
        super.setData(data);
        ContactSuggestItemData contactSuggestItemData = (ContactSuggestItemData) data;
        ContactDisplayData displayData = contactSuggestItemData.getDisplayData();
        // Keeps the plain name text for the click report.
        mContactName = displayData.getNameHighLight().getText();
        HighLightLauncherTextView appNameTextView = (HighLightLauncherTextView) findViewById(R.id.contact_name);
        appNameTextView.setHighLightData(displayData.getNameHighLight());
        ImageView iconImageView = (ImageView) findViewById(R.id.contact_icon);
        iconImageView.setImageDrawable(displayData.getInitLaunchable().getThumbnail());
        ArrayList<HighLightData> numbers = displayData.getNumbers();
        // ContactDisplayData always puts the first entry's number in this list, so the first slot
        // is filled for data built there; the checks guard against other contents.
        if (numbers != null && numbers.size() > 0) {
            HighLightLauncherTextView contactNumber1 = (HighLightLauncherTextView) findViewById(R.id.contact_number_1);
            contactNumber1.setHighLightData(numbers.get(0));
            // Only the first two numbers are shown and any further ones are not displayed. The
            // second number's icon is made visible here, and this method never hides it again.
            if (numbers.size() > 1) {
                findViewById(R.id.contact_number_2_icon).setVisibility(VISIBLE);
                HighLightLauncherTextView contactNumber2 = (HighLightLauncherTextView) findViewById(R.id.contact_number_2);
                contactNumber2.setHighLightData(numbers.get(1));
            }
        }
    }

    @Override
    protected void performWithClick() {
        UploadData.Suggest.upClick(TYPE, mContactName, null);
        super.performWithClick();
        if(mViewItemListener != null){
            // Unlike app suggestions, contact clicks send SAVE_SEARCH_WORD_MSG.
            mViewItemListener.onCall(ViewItemListener.SAVE_SEARCH_WORD_MSG, null);
        }
    }
}
