/*
 * Settings row whose toggle drives the notification-bar search entry. The base class saves the
 * state under SP_KEY, which is on by default, and this subclass reacts to each change.
 */
package com.lenovo.search.next.newimplement.setting;

import android.content.Context;

import com.lenovo.search.next.newimplement.notification.SearchNotificationHelper;
import com.lenovo.search.next.newimplement.utils.UploadData;

public class NotificationSwitchItem extends SettingSwitchItem {

    public static final String SP_KEY = "show_notification";
    private static final boolean DEFAULT_VALUE = true;
    private static final String TITLE = "通知栏搜索条";

    public NotificationSwitchItem(Context context) {

        super(context, TITLE, SP_KEY, DEFAULT_VALUE);
    }

    @Override
    protected void actionWhenSwitch(Context context, boolean isChecked) {

        // The base class has already saved isChecked when this runs, so the stored value and the
        // state passed to SearchNotificationHelper agree.
        UploadData.Menu.upNotification(isChecked);
        SearchNotificationHelper.INSTANCE.show(context, isChecked);
    }
}
