/*
 * Downloads one card's new model JSON and then its data, and retries on failure. run() starts an
 * AsyncTask that does the network and database work off the calling thread. On success the local
 * version takes the server version, CardSqlHelper stores the record and the listener is told the
 * card list changed. On failure a new task with the retry count plus one is posted on the
 * activity's handler one second later, sharing the same ModelUpdateData.
 */
package com.lenovo.search.next.newimplement.mainpage.card.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.newimplement.mainpage.card.CardListChangeListener;
import com.lenovo.search.next.newimplement.utils.FileUtils;
import com.lenovo.search.next.newimplement.utils.HttpUtils;
import com.lenovo.search.next.util.KwLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进行最新的model和data的获取，会重试3次
 *
 */
class DataUpdateTask implements Runnable {

    /**
     * Shared with every retry task built from this one, so the versions written into it carry over
     * between attempts.
     */
    final ModelUpdateData mUpdateData;
    private final String mName;
    final Context mContext;
    /**
     * Number of retries already made; ModelUpdateTask creates the first task with 0.
     */
    private final int mRetryCount;
    private static final int MAX_RETRY = 3;
    private static final int RETRY_DELAY_MS = 1000;

    final CardListChangeListener mListener;

    DataUpdateTask(Context context, String name, ModelUpdateData data, CardListChangeListener listener, int retryCount) {
        mContext = context;
        mUpdateData = data;
        mName = name;
        mRetryCount = retryCount;
        mListener = listener;
    }

    @Override
    public void run() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void> () {
            @Override
            protected Void doInBackground(Void... voids) {
                boolean success = getNewModelAndData(mContext, mUpdateData);
                if (!success) {
                    repostDelayed();
                } else {
                    // The local version moves to the server version only after both model and data
                    // were saved, so a failed attempt leaves the card still marked as needing an
                    // update.
                    mUpdateData.updateLocalVersion();
                    CardSqlHelper helper = CardSqlHelper.getHelper(mContext);
                    helper.updateModelVersion(mUpdateData);
                    if (mListener != null) {
                        mListener.onCardListChanged(mContext);
                    }
                }
                return null;
            }
        };
        task.execute();
    }

    /**
     * With MAX_RETRY 3 the count goes 0, 1, 2, 3, and a task at 3 that fails only logs, so a card
     * gets at most four attempts, each retry one second after the failure. The context must be a
     * PreSearchActivity, whose handler receives the retry.
     */
    @SuppressLint("Assert")
    final void repostDelayed() {
        if (mRetryCount >= MAX_RETRY) {
            Log.e("lenovo_search", mName + "retry failed...");
        } else {
            assert mContext instanceof PreSearchActivity;
            Handler handler = ((PreSearchActivity) mContext).getHandler();
            handler.postDelayed(new DataUpdateTask(mContext, mName, mUpdateData, mListener, mRetryCount + 1), RETRY_DELAY_MS);
        }

    }

    final boolean getNewModelAndData(Context context, ModelUpdateData data) {
        boolean success = false;
        try {
            // The model comes first; if it is not saved, no data request is made and the attempt
            // counts as failed.
            if (!getModelAndSave(context, data)) {
                throw new Exception("get new model error");
            }
            getDataAndSave(context, data);
            success = true;
        } catch (Exception e) {
            Log.e("lenovo_search", "get new version model or data error", e);
        }
        return success;
    }

    private void getDataAndSave(Context context, ModelUpdateData data) throws Exception {
        DataUpdateHelper.DataUpdateResult result = DataUpdateHelper.getLatestDataMD5(data.getVid(), data.getModelName());
        if (result == null) {
            throw new Exception("get new data error");
        }
        // An empty data version skips the download, leaving the result's success flag alone to
        // decide the outcome.
        if (!TextUtils.isEmpty(result.getDataVersion())) {
            DataUpdateHelper.getLatestDataReal(context, data.getModelName(), data.getServerVersion(), result);
        }
        if (!result.isSuccess()) {
            throw new Exception("get new data error");
        }
        // Set on the shared object, which run() then passes to CardSqlHelper.updateModelVersion.
        data.setDataVersionAndExpire(result.getDataVersion(), result.getExpireTime());
    }

    private boolean getModelAndSave(Context context, ModelUpdateData data) throws JSONException {
        String newModelJson = HttpUtils.getUrl(data.getNormalModelUrl());
        String fileName;
        String path;
        boolean success = false;
        // An empty reply returns false; a reply that is not a JSON object throws JSONException,
        // which getNewModelAndData catches as a failed attempt.
        if (!TextUtils.isEmpty(newModelJson) && new JSONObject(newModelJson) != JSONObject.NULL) {
            fileName = FileUtils.getCardJsonFileName(data.getModelName(), data.getServerVersion());
            // The file name is built from the model name and the server version; ModelUpdateTask's
            // cleanup later compares such files with the local version's file.
            path = context.getFilesDir().toString() + "/modelJson/" + fileName;
            KwLogger.d("card", "update model and save to: " + fileName);
            success = FileUtils.saveStringToFile(newModelJson, path);
        }
        return success;
    }

}
