/*
 * Singleton that builds the settings menu and stores the on/off states of its switches. addMenu
 * fills the parent's settings_layout with the notification switch and two clickable rows. Each
 * clickable row logs an event and then opens the info or feedback activity. The switch rows read
 * and write their boolean through isCheckEnable and setCheckItem. Both methods share one private
 * preferences file that is opened on first use.
 */
package com.lenovo.search.next.newimplement.setting;

import com.lenovo.search.next.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import com.lenovo.search.next.newimplement.feedbackpage.FeedbackActivity;
import com.lenovo.search.next.newimplement.infopage.InfoActivity;
import com.lenovo.search.next.newimplement.utils.UploadData;

public enum SettingHelper {

    INSTANCE;

    private static final String SP_NAME = "new_setting";
    private static final String MORE_INFO_TITLE = "相关信息";
    private static final String FEEDBACK_TITLE = "意见反馈";

    /**
     * Opened from whichever Context arrives first. Later calls reuse this instance and ignore the
     * context they pass.
     */
    private SharedPreferences mPreferences = null;

    /**
     * Rows appear in call order: notification switch, then info, then feedback. The parent must
     * contain a LinearLayout with id settings_layout, or the addView calls fail on null.
     */
    public void addMenu(LinearLayout parent) {

        LinearLayout settingsLayout = (LinearLayout) parent.findViewById(R.id.settings_layout);

        settingsLayout.addView(new NotificationSwitchItem(parent.getContext()));
        addInfoItem(settingsLayout);
        addFeedbackItem(settingsLayout);
    }

    private void addInfoItem(LinearLayout parent) {

        SettingClickItem item = (SettingClickItem) new SettingClickItemData(MORE_INFO_TITLE, R.drawable.menu_no_border).createItemAndSetData(parent.getContext(), parent);

        // Logs the click first, then starts the activity from the clicked view's own context.
        item.setAdditionalListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadData.Menu.upInfo();
                v.getContext().startActivity(new Intent(v.getContext(), InfoActivity.class));
            }
        });
        parent.addView(item);
    }

    private void addFeedbackItem(LinearLayout parent) {

        SettingClickItem item = (SettingClickItem) new SettingClickItemData(FEEDBACK_TITLE, R.drawable.feedback).createItemAndSetData(parent.getContext(), parent);

        item.setAdditionalListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadData.Menu.upFeedback();
                v.getContext().startActivity(new Intent(v.getContext(), FeedbackActivity.class));
            }
        });
        parent.addView(item);
    }

    public void setCheckItem(Context context, String key, boolean isChecked) {

        if (mPreferences == null) {
            initPreferences(context);
        }

        // apply() writes to disk in the background. The in-memory copy changes at once, so an
        // isCheckEnable call right after already sees the new value.
        mPreferences.edit().putBoolean(key, isChecked).apply();
    }

    /**
     * Returns defaultValue for a key never written. For example, the notification switch reads
     * true until the user first turns it off.
     */
    public boolean isCheckEnable(Context context, String key, boolean defaultValue) {

        if (mPreferences == null) {
            initPreferences(context);
        }

        return mPreferences.getBoolean(key, defaultValue);
    }

    private void initPreferences(Context context) {

        mPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
