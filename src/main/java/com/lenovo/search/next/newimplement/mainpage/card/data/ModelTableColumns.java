/*
 * Defines the model table: its column names, its create statement and the seed rows for cards
 * present before any server update. Each seed row sets name, card index, vid and equal local and
 * server versions, and leaves the data version and expiry unset.
 */
package com.lenovo.search.next.newimplement.mainpage.card.data;

import android.content.ContentValues;
import android.provider.BaseColumns;

/**
 * model表中字段相关
 */

public class ModelTableColumns implements BaseColumns {
    public static final String TABLE_NAME = "model";
    public static final String NAME = "name";
    public static final String VID = "vid";
    public static final String CARD_INDEX = "cardIndex";
    public static final String LOCAL_MODEL_VERSION = "localModelVersion";
    public static final String SERVER_MODEL_VERSION = "serverModelVersion";
    public static final String DATA_VERSION = "dataVersion";
    public static final String DATA_EXPIRE_TIME = "dataExpireTime";

    //编号为2，热门网站
    public static final String CARD_HOT_SITE = "hotSite";
    //今日热点
    public static final String CARD_HOT_TODAY = "hotToday";
    //编号为4，新闻头条
    public static final String CARD_HOT_NAVINEWS = "naviNews";

    /**
     * The table name is written literally here and must stay equal to TABLE_NAME; NAME is UNIQUE,
     * so inserting a second row with the same card name hits that constraint.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS model (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
            NAME + " TEXT UNIQUE," +
            VID + " INTEGER NOT NULL," +
            CARD_INDEX + " INTEGER NOT NULL," +
            LOCAL_MODEL_VERSION + " TEXT," +
            SERVER_MODEL_VERSION + " TEXT," +
            DATA_VERSION + " TEXT," +
            DATA_EXPIRE_TIME + " TEXT" +
            ");";

    /**
     * Initial version strings for the seeded cards; each is used as both the local and the server
     * version of its row.
     */
    private static final String HOTSITE_INIT_VERSION = "42807b694567c8fba4066d638a8ca2c3";
    private static final String HOTTODAY_INIT_VERSION = "d89fa37c981878346427797e1f867946";
    private static final String NAVINEWS_INIT_VERSION = "f095ac2bdf70a5226933dbe95a7ad59d";

    /**
     * Two cards are seeded: hotSite at index 0 with vid 2, and naviNews at index 1 with vid 4.
     * Their local and server versions are equal, so the version comparison in ModelUpdateHelper
     * sees no pending model update for them.
     */
    public static ContentValues[] getPreModelContentValuesList() {
        return new ContentValues[]{
                getPreContentValues(CARD_HOT_SITE, 0, 2, HOTSITE_INIT_VERSION, HOTSITE_INIT_VERSION),
                getPreContentValues(CARD_HOT_NAVINEWS, 1, 4, NAVINEWS_INIT_VERSION, NAVINEWS_INIT_VERSION)
        };
    }

    /**
     * Columns not put here, such as the data version and expiry, stay absent from the returned
     * values.
     */
    private static ContentValues getPreContentValues(String cardName, int cardIndex, int vid, String localVersion, String serverVersion) {
        ContentValues values = new ContentValues();
        values.put(ModelTableColumns.NAME, cardName);
        values.put(ModelTableColumns.CARD_INDEX, cardIndex);
        values.put(ModelTableColumns.VID, vid);
        values.put(ModelTableColumns.LOCAL_MODEL_VERSION, localVersion);
        values.put(ModelTableColumns.SERVER_MODEL_VERSION, serverVersion);
        return values;
    }

}
