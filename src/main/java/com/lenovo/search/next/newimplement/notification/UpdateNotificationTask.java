/*
 * Runs the news-notification refresh for NetStateChangeReceiver. The MD5 check, download and MD5
 * save happen off the main thread. The notification is posted on the main thread only when all of
 * them succeeded.
 */
package com.lenovo.search.next.newimplement.notification;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lenovo.search.next.newimplement.utils.HttpUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;

import org.json.JSONException;

class UpdateNotificationTask extends AsyncTask<Void, Void, Void> {

    final NetStateChangeReceiver receiver;
    final Context mContext;
    boolean need_show = false;

    UpdateNotificationTask(NetStateChangeReceiver receiver, Context context) {
        this.receiver = receiver;
        this.mContext = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        receiver.mServerMd5 = HttpUtils.getUrl(ServerUtils.getNotificationNewsMd5Url());
        if (NetStateChangeReceiver.isMd5Different(mContext, receiver.mServerMd5)) {
            if (receiver.downloadNotification(mContext)) {
                // The MD5 is stored only after a successful download, so a failed attempt is
                // retried on the next connectivity broadcast.
                receiver.updateNotificationMd5(mContext, receiver.mServerMd5);
                need_show = true;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void v) {
        if (need_show) {
            try {
                // Uses the JSON and bitmap that the receiver stored during doInBackground.
                NewsNotificationHelper.INSTANCE.show(mContext, true, receiver.mNewsJsonObject, receiver.newsBitmap);
                Log.e("lenovo_search", "NetStateChangeReceiver.onPostExecute ... after show");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
