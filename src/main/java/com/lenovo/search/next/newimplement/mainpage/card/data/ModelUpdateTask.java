/*
 * Runs in the background to remove stale card files and start per-card downloads. It first deletes
 * old files in the modelJson and dataJson folders, judged by the table as passed in.
 * ModelUpdateHelper.getLatestModel then cuts the table down to cards needing an update. A
 * DataUpdateTask with retry count 0 is posted for each card whose server and local versions
 * differ. Finally the remaining table goes to CardSqlHelper.updateModelVersion.
 */
package com.lenovo.search.next.newimplement.mainpage.card.data;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.lenovo.search.next.PreSearchActivity;
import com.lenovo.search.next.newimplement.mainpage.card.CardListChangeListener;
import com.lenovo.search.next.newimplement.utils.FileUtils;
import com.lenovo.search.next.util.KwLogger;

import java.io.File;
import java.util.Hashtable;

/**
 * 更新model的task
 */

public class ModelUpdateTask extends AsyncTask<Void, Void, Void> {

    private final Context mContext;
    private final Hashtable<String, ModelUpdateData> mUpdateDataHashtable;
    private final CardListChangeListener mListener;

    ModelUpdateTask(Context context, Hashtable<String, ModelUpdateData> hashtable, CardListChangeListener listener) {
        mContext = context;
        mUpdateDataHashtable = hashtable;
        mListener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Cleanup runs before getLatestModel, so files are kept or deleted according to the local
        // versions the table held on entry.
        removeOldVersionFileIfNecessary(mUpdateDataHashtable);
        ModelUpdateHelper.getLatestModel(mContext, mUpdateDataHashtable);
        if (mUpdateDataHashtable.size() > 0) {
            assert mContext instanceof PreSearchActivity;
            // The context must be a PreSearchActivity; its handler runs each posted
            // DataUpdateTask, which starts its own AsyncTask.
            Handler handler = ((PreSearchActivity) mContext).getHandler();
            for (String cardName : mUpdateDataHashtable.keySet()) {
                ModelUpdateData data = mUpdateDataHashtable.get(cardName);
                KwLogger.d("card", "ModelUpdateTask doInBackground key: " + cardName + " name: " + data.getModelName() + " version: " + data.getDataVersion());
                if (!data.getServerVersion().equals(data.getLocalVersion())) {
                    handler.post(new DataUpdateTask(mContext, cardName, data, mListener, 0));
                }
            }
            // Runs right after posting, without waiting for the posted downloads; each
            // DataUpdateTask stores the record again after its own success.
            CardSqlHelper helper = CardSqlHelper.getHelper(mContext);
            helper.updateModelVersion(mUpdateDataHashtable);
        }
        return null;
    }

    private void removeOldVersionFileIfNecessary(Hashtable<String, ModelUpdateData> table) {
        removeOldModelFileInFolder(table, "modelJson");
        removeOldModelFileInFolder(table, "dataJson");
    }

    private void removeOldModelFileInFolder(Hashtable<String, ModelUpdateData> table, String folderName) {
        File folder = new File(mContext.getFilesDir() + "/" + folderName);
        if (folder.exists() && folder.isDirectory()) {
            for (File file : folder.listFiles()) {
                String name = file.getName();
                // Only names that split into exactly two parts on "_" are considered, and others
                // are kept; the first part is looked up as the card name.
                String[] array = name.split("_");
                if (array.length == 2) {
                    String nameStr = array[0];
                    // A file whose card is not in the table is deleted. For a card in the table,
                    // the file is older than its local-version file and is deleted only if that
                    // file exists. Example: with the local file modified at T, a file modified 5 s
                    // before T is deleted.
                    ModelUpdateData data = table.get(nameStr);
                    try {
                        // 保留仍在使用且不早于本地版本文件的文件
                        if (data != null && (!getLocalVersionFile(folder, data).exists()
                                || file.lastModified() >= getLocalVersionFile(folder, data).lastModified())) {
                            continue;
                        }
                        boolean result = file.delete();
                        if (!result) {
                            // A failed delete is logged and the loop goes on to the next file.
                            throw new Exception("file delete fail:" + file);
                        }
                    } catch (Exception e) {
                        Log.e("lenovo_search", "delete old file error", e);
                    }

                }
            }
        }
    }

    private File getLocalVersionFile(File folder, ModelUpdateData data) {
        return new File(folder + "/" + FileUtils.getCardJsonFileName(data.getModelName(), data.getLocalVersion()));
    }
}
