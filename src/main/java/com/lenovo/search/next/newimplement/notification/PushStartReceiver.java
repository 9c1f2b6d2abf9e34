/*
 * Posts the search notification when a device startup broadcast arrives, by calling the
 * notification helper's show(true); any other action is only logged and ignored.
 */
package com.lenovo.search.next.newimplement.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushStartReceiver extends BroadcastReceiver {
    private static final String LENOVO_STARTUP_ACTION = "com.lenovo.lsf.device.ACTION_STARTUP";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("lenovo_search", "receive broadcast:" + action);
        if (LENOVO_STARTUP_ACTION.equals(action)) {
            SearchNotificationHelper.INSTANCE.show(context, true);
        }
    }

}
