/*
 * Reduces a table of card records, in place, to the cards whose model needs updating. It downloads
 * the full model list only when the stored list expiry has passed or the list MD5 fetched from the
 * server differs from the stored one. Otherwise it keeps only entries whose server and local
 * versions differ. A list download reconciles both the table and the database. Models the server
 * no longer lists are deleted. Current entries are dropped, changed ones get the new version, vid
 * and URL, and new models are inserted. The expiry and MD5 are then saved in the "card"
 * SharedPreferences.
 */
package com.lenovo.search.next.newimplement.mainpage.card.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.lenovo.search.next.newimplement.mainpage.card.CardModelData;
import com.lenovo.search.next.newimplement.utils.HttpUtils;
import com.lenovo.search.next.newimplement.utils.ServerUtils;
import com.lenovo.search.next.util.KwLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ModelUpdateHelper {
    private static final String SP_NAME = "card";
    private static final String LIST_MD5_SP_KEY = "modelListMD5";
    private static final String LIST_EXPIRE_TIME_SP_KEY = "modelListExpire";
    private static final String AUTO_INSTALL_JSON_KEY = "autoInstall";
    private static final String TIME_DISTANCE_JSON_KEY = "timeDistance";
    private static final String LIST_JSON_KEY = "templateList";
    private static final String NAME_JSON_KEY = "versionName";
    private static final String VID_JSON_KEY = "vid";
    private static final String MODEL_NORMAL_URL = "nomalURL";
    private static final String MODEL_NORMAL_MD5 = "nomalMD5";
    private static final String AUTO_REFRESH_JSON_KEY = "autorefresh";
    private static final int SP_MODE = Context.MODE_PRIVATE;

    /**
     * 获取更新与新增的model
     */
    static void getLatestModel(Context context, Hashtable<String, ModelUpdateData> table) {
        KwLogger.d("card", "getLatestModel ... ");
        // If the MD5 request gives an empty result, isMd5Different reports no change, so only the
        // expiry can then force a list download.
        String newMd5 = HttpUtils.getUrl(ServerUtils.getModelListMd5Url());
        KwLogger.d("card", "newMd5 ... " + newMd5);
        if (isVersionListExpire(context) || isMd5Different(context, newMd5)) {
            KwLogger.d("card", "isVersionListExpire and isMd5Different ... ");
            String origin = HttpUtils.getUrl(ServerUtils.getModelListUrl());
            if (!TextUtils.isEmpty(origin)) {
                try {
                    JSONObject object = new JSONObject(origin);
                    handleWithServerModelArray(context, table, object.getJSONArray(LIST_JSON_KEY));
                    // The expiry and MD5 are saved only after the array is handled. A
                    // JSONException, also for a reply without the array, leaves them unchanged,
                    // so the next call fetches again. The table and database changes made above
                    // stay.
                    updateListExpireTimeAndMd5(context, object.getInt(TIME_DISTANCE_JSON_KEY), newMd5);
                } catch (JSONException e) {
                    Log.e("lenovo_search", "get version list fail:", e);
                }
            }
        } else {
            // Keys are collected first and removed after the loop, because removing from the
            // Hashtable while iterating its values would throw ConcurrentModificationException.
            ArrayList<String> needRemoveKeyList = new ArrayList<>();
            for (ModelUpdateData data : table.values()) {
                if (data.getServerVersion().equals(data.getLocalVersion())) {
                    needRemoveKeyList.add(data.getModelName());
                    KwLogger.d("card", data.getModelName() + " no need update, remove ... ");
                } else {
                    KwLogger.d("card", data.getModelName() + " server ver:" + data.getServerVersion() + " local ver: " + data.getLocalVersion() + " NOT same, need update!");
                }
            }
            for (String toRemove : needRemoveKeyList) {
                table.remove(toRemove);
            }
        }
    }

    private static boolean isMd5Different(Context context, String newMd5) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, SP_MODE);
        // A null or empty MD5 returns false; on first use the stored default is empty, so any
        // non-empty MD5 counts as different.
        return !TextUtils.isEmpty(newMd5) && !newMd5.equals(sharedPreferences.getString(LIST_MD5_SP_KEY, ""));
    }

    private static void updateListExpireTimeAndMd5(Context context, int hours, String newMd5) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, SP_MODE).edit();
        // hours为小时数
        editor.putLong(LIST_EXPIRE_TIME_SP_KEY, System.currentTimeMillis() + 3600000L * hours);
        editor.putString(LIST_MD5_SP_KEY, newMd5);
        // apply() writes to disk in the background, while later reads in this process see the new
        // values at once.
        editor.apply();
    }

    /**
     * 根据服务器获取的信息，更新table中的对象
     */
    private static void handleWithServerModelArray(Context context, Hashtable<String, ModelUpdateData> table, JSONArray array) throws JSONException {
        //删除服务器未包含内容
        deleteModelNotInServer(context, table, array);
        // 提取服务器与table中非一致的，并根据新的信息进行
        ArrayList<ContentValues> needUpdateList = new ArrayList<>();
        // An empty array changes nothing here, yet getLatestModel still saves the new expiry and
        // MD5. A missing key in any element throws JSONException midway, after the deletions and
        // earlier table edits but before the insert batch.
        if (array.length() > 0) {
            for (int index = 0; index < array.length(); index++) {
                JSONObject object = array.getJSONObject(index);
                String modelName = object.getString(NAME_JSON_KEY);
                int vid = object.getInt(VID_JSON_KEY);
                String md5 = object.getString(MODEL_NORMAL_MD5);
                String url = object.getString(MODEL_NORMAL_URL);
                if (table.containsKey(modelName)) {
                    ModelUpdateData data = table.get(modelName);
                    // Example: with local version "a", a server md5 "a" drops the entry as
                    // current; md5 "b" keeps it with server version "b" and the new vid and URL,
                    // so it gets updated.
                    if (md5.equals(data.getLocalVersion())) {
                        table.remove(modelName);
                    } else if (md5.equals(data.getServerVersion()) && data.getIndex() == CardModelData.UNABLE_CARD_INDEX) {
                        table.remove(modelName);
                    } else {
                        data.setServerVersion(md5);
                        data.setVid(vid);
                        data.setNormalModelUrl(url);
                    }
                } else {
                    handleWithNewModel(table, needUpdateList, object, modelName, md5, vid, url);
                }
            }
            // Runs even when the list is empty; it holds every server model missing from the
            // table, whether or not that model was also added to the table.
            CardSqlHelper.getHelper(context).insertContentValueList(needUpdateList, false);
        }
    }

    private static void deleteModelNotInServer(Context context, Hashtable<String, ModelUpdateData> table, JSONArray array) throws JSONException {
        //生成服务端的name列表，再根据table名字，获取需要删除的name列表，删除掉table与数据库中该需删除的内容
        if (array.length() > 0) {
            HashSet<String> serverNameSet = new HashSet<>();
            for (int index = 0; index < array.length(); index++) {
                JSONObject object = array.getJSONObject(index);
                String modelName = object.getString(NAME_JSON_KEY);
                serverNameSet.add(modelName);
            }
            // Names are collected first for the same iteration reason as in getLatestModel; the
            // same list then deletes the matching database rows.
            ArrayList<String> toDeleteKeyList = new ArrayList<>();
            for (ModelUpdateData data : table.values()) {
                if (!serverNameSet.contains(data.getModelName())) {
                    toDeleteKeyList.add(data.getModelName());
                }
            }
            for (String key : toDeleteKeyList) {
                table.remove(key);
            }
            CardSqlHelper helper = CardSqlHelper.getHelper(context);
            helper.deleteModels(toDeleteKeyList);
        }
    }

    private static boolean isVersionListExpire(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, SP_MODE);
        // A missing key reads as 0, so the list counts as expired on first use.
        return sharedPreferences.getLong(LIST_EXPIRE_TIME_SP_KEY, 0) < System.currentTimeMillis();
    }

    private static void handleWithNewModel(Hashtable<String, ModelUpdateData> table, ArrayList<ContentValues> needUpdateList, JSONObject object, String modelName, String md5, int vid, String url) throws JSONException {
        // A missing autoInstall key throws JSONException. Every new model gets a database row, but
        // only auto-install ones enter the table. Their empty local version differs from the
        // server md5, so ModelUpdateTask posts a DataUpdateTask for them.
        boolean autoInstall = object.getBoolean(AUTO_INSTALL_JSON_KEY);
        addNewModelValue(needUpdateList, autoInstall, modelName, md5, vid);
        if (autoInstall) {
            table.put(modelName, new ModelUpdateData(modelName, "", md5, CardModelData.SHOULD_AUTO_INSTALL_INDEX, vid, url));
        }
    }

    private static void addNewModelValue(ArrayList<ContentValues> needUpdateList, boolean autoInstall, String modelName, String md5, int vid) {
        ContentValues values = new ContentValues();
        values.put(ModelTableColumns.NAME, modelName);
        values.put(ModelTableColumns.SERVER_MODEL_VERSION, md5);
        // The index column records whether the card should be installed automatically; no local
        // version is put, so the new row starts without one.
        values.put(ModelTableColumns.CARD_INDEX, autoInstall ? CardModelData.SHOULD_AUTO_INSTALL_INDEX : CardModelData.UNABLE_CARD_INDEX);
        values.put(ModelTableColumns.VID, vid);
        needUpdateList.add(values);
    }

}
