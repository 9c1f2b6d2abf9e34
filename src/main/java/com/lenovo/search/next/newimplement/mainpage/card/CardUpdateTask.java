/*
 * Background refresh of card data. The constructor snapshots each card's name, versions, vid and
 * stale flag. doInBackground asks DataUpdateHelper for each card's latest data version, fetches
 * the data when it is needed, stores the new version and expiry with CardSqlHelper, then publishes
 * the card. onProgressUpdate runs on the main thread and makes one listener call per updated card;
 * a card whose check returns null or whose fetch fails gets no call.
 */
package com.lenovo.search.next.newimplement.mainpage.card;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lenovo.search.next.newimplement.mainpage.card.data.CardSqlHelper;
import com.lenovo.search.next.newimplement.mainpage.card.data.DataUpdateHelper;
import com.lenovo.search.next.newimplement.mainpage.card.data.DataUpdateHelper.DataUpdateResult;
import com.lenovo.search.next.util.KwLogger;

import java.util.ArrayList;
import java.util.LinkedList;

class CardUpdateTask extends AsyncTask<Void, CardUpdateTask.UpdateData, Void> {

    private final Context mContext;
    private final CardFlowChangeListener mCardFlowChangeListener;
    /**
     * Filled only in the constructor and then read by the background loop in that order.
     */
    private final ArrayList<UpdateData> mNeedUpdateList = new ArrayList<UpdateData>();

    CardUpdateTask(Context context, LinkedList<CardModelData> cardModelDataList, CardFlowChangeListener changeListener) {
        KwLogger.d("card", "&&&&&&&&&&&&&&&&&&&&&&& CardUpdateTask");
        mContext = context;
        mCardFlowChangeListener = changeListener;
        // The values are copied here, so the background thread never reads the CardModelData
        // objects.
        for(CardModelData modelData: cardModelDataList) {
            mNeedUpdateList.add(new UpdateData(modelData.getName(), modelData.getDataVersion(), modelData.getVid(),
                    modelData.getLocalVersion(), modelData.isDataNeedUpdate()));
        }

        for(UpdateData updateData: mNeedUpdateList) {
            KwLogger.d("card", "data: " + updateData.getModelName());
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        for(UpdateData updateData: mNeedUpdateList) {
            KwLogger.d("card", "CardUpdateTask doInBackground: " + updateData.getModelName());
            // A null result means no version information, so the card is skipped.
            final DataUpdateResult latestDataMD5 = DataUpdateHelper.getLatestDataMD5(updateData.getVid(), updateData.getModelName());
            if (null != latestDataMD5) {
                final String dataVersion = latestDataMD5.getDataVersion();
                // && binds before ||, so data is fetched when the server gives a non-empty version
                // that differs from the stored one, or when the card was stale whatever the
                // version. Example: stored "a" and latest "b" fetches; latest "a" but stale
                // fetches; an empty latest version on a fresh card skips.
                if (!TextUtils.isEmpty(dataVersion) && !dataVersion.equals(updateData.getOldDataVersion()) || updateData.isNeedUpdate()) {
                    // The fetch works on the same result object; its success flag, version and
                    // expiry are read from it afterwards.
                    DataUpdateHelper.getLatestDataReal(mContext, updateData.getModelName(), updateData.getModelVersion(), latestDataMD5);
                    if (latestDataMD5.isSuccess()) {
                        // The database is written before publishing, so the listener hears about a
                        // version that is already stored.
                        CardSqlHelper.getHelper(mContext).updateDataVersionAndExpireTime(updateData.getModelName(), latestDataMD5.getDataVersion(), latestDataMD5.getExpireTime());
                        updateData.setNewDataVersion(latestDataMD5.getDataVersion());
                        // Each publish carries exactly one UpdateData, which is why
                        // onProgressUpdate reads only values[0].
                        publishProgress(updateData);
                    }
                }
            }
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(UpdateData... values) {
        super.onProgressUpdate(values);
        final UpdateData updateData = values[0];
        mCardFlowChangeListener.onCardDataChanged(updateData.getModelName(), updateData.getNewDataVersion());
    }

    /**
     * Snapshot of one card taken on the calling thread. Every field is final except the new data
     * version, which the background thread sets before publishing and the main thread reads.
     */
    public static class UpdateData
    {
        private final int mVid;
        private final String mModelName;
        private final String mModelVersion;
        private final String mOldDataVersion;
        private final boolean bNeedUpdate;
        private String mNewDataVersion;

        public void setNewDataVersion(String mNewDataVersion) {
            this.mNewDataVersion = mNewDataVersion;
        }

        public String getNewDataVersion() {
            return mNewDataVersion;
        }

        public int getVid() {
            return mVid;
        }

        public String getOldDataVersion() {
            return mOldDataVersion;
        }

        public String getModelName() {
            return mModelName;
        }

        public String getModelVersion() {
            return mModelVersion;
        }

        public boolean isNeedUpdate() {
            return bNeedUpdate;
        }

        UpdateData(String modelName, String modelDataVersion, int vid, String version, boolean needUpdate) {
            this.mModelName = modelName;
            this.mOldDataVersion = modelDataVersion;
            this.mVid = vid;
            this.mModelVersion = version;
            this.bNeedUpdate = needUpdate;
        }
    }
}
