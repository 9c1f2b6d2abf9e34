/*
 * Keeps the card list in one SQLite table, model, with one row per card name holding its display
 * order, vid, local and server model versions, and data version and expiry. The helper is created
 * once per process and lazily; onCreate seeds preset rows from ModelTableColumns. The readers turn
 * rows into CardModelData and leave out rows whose index marks a hidden card.
 * getCardModelDataListAndUpdate also collects every row, hidden ones included, into a table keyed
 * by name and starts a ModelUpdateTask on it. The writers change order, versions, data version and
 * expiry, and insert or delete rows.
 */
package com.lenovo.search.next.newimplement.mainpage.card.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lenovo.search.next.newimplement.mainpage.card.CardListChangeListener;
import com.lenovo.search.next.newimplement.mainpage.card.CardModelData;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;

public class CardSqlHelper extends SQLiteOpenHelper{

	private static final String DB_NAME = "cardModel.db";
	/**
	 * Raising this runs onUpgrade; only old versions 1 and 2 are rebuilt there.
	 */
	private static final int DB_VERSION = 3;
	private static CardSqlHelper instance;
	
	private CardSqlHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}
	
	/**
	 * Synchronized, so concurrent first calls still create a single instance; later calls ignore
	 * their context.
	 */
	public static synchronized CardSqlHelper getHelper(Context context){
		if(instance == null){
			instance = new CardSqlHelper(context);
		}
		
		return instance;
	}
	
    @Override
	public void onCreate(SQLiteDatabase db) {    	
    	// name is UNIQUE, which lets every update and delete address a row by name; inserting a
    	// name that already exists fails.
    	String sql = "CREATE TABLE IF NOT EXISTS model "
    			+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," 
    			+ "name TEXT UNIQUE," 
    			+ "vid INTEGER NOT NULL,"
    			+ "cardIndex INTEGER NOT NULL," 
    			+ "localModelVersion TEXT,"
    			+ "serverModelVersion TEXT,"
    			+ "dataVersion TEXT,"
    			+ "dataExpireTime TEXT);";
		db.execSQL(sql);
		
		// Preset cards are inserted right after the table is created, so a new database starts
		// with them.
		for(ContentValues values : ModelTableColumns.getPreModelContentValuesList()){
			db.insert("model", null, values);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading from version 1 or 2 discards every stored row and replaces it with the
		// presets; other old versions keep their data untouched.
		if(oldVersion == 1 || oldVersion == 2){
			db.execSQL("DROP TABLE "+ "model");
			onCreate(db);
			return;
		}
	}

	public LinkedList<CardModelData> getNewCardModelDataList() {
		LinkedList<CardModelData> linkedList = new LinkedList<CardModelData>();
		
		// Sorted ascending by cardIndex, so the list comes back in display order.
		Cursor cursor = getReadableDatabase().query("model", 
				null, null, null, null, null, "cardIndex");
		cursor.moveToFirst();
		do{
			int index = cursor.getInt(cursor.getColumnIndex("cardIndex"));
			
			String name = cursor.getString(cursor.getColumnIndex("name"));
		
			String localVersion = cursor.getString(cursor.getColumnIndex("localModelVersion"));
		
			int vid = cursor.getInt(cursor.getColumnIndex("vid"));
			
			// an index of -1 marks a card that is not shown
			if(index != CardModelData.UNABLE_CARD_INDEX){
				String dataVersion = cursor.getString(cursor.getColumnIndex("dataVersion"));
				long expireTime = cursor.getLong(cursor.getColumnIndex("dataExpireTime"));
				CardModelData cardModelData = new CardModelData(name, index,
						vid, localVersion, dataVersion, expireTime);
				linkedList.add(cardModelData);
			}			
		} while(cursor.moveToNext());

		cursor.close();
		
		return linkedList;
	}
	
	/**
	 * Returns only the visible cards, but hands ModelUpdateTask every row. The task is started
	 * before the list is returned, and the returned list does not wait for it.
	 */
	public LinkedList<CardModelData> getCardModelDataListAndUpdate(Context context, 
			CardListChangeListener cardListChangeListener){
		LinkedList<CardModelData> linkedList = new LinkedList<CardModelData>();
		
		Hashtable<String, ModelUpdateData> modelUpdateDataTable = new Hashtable<String, ModelUpdateData>();
		
		Cursor cursor = getReadableDatabase().query("model", 
				null, null, null, null, null, "cardIndex");
		cursor.moveToFirst();
		do{
			addModelToListAndTable(linkedList, modelUpdateDataTable, cursor);
		} while(cursor.moveToNext());

		cursor.close();
		
		new ModelUpdateTask(context, modelUpdateDataTable,	
				cardListChangeListener).execute();
		
		return linkedList;
	}
	
	private void addModelToListAndTable(LinkedList<CardModelData> newModelDataList,
			Hashtable<String, ModelUpdateData> modelUpdateDataTable, Cursor cursor){
		int index = cursor.getInt(cursor.getColumnIndex("cardIndex"));
		
		String name = cursor.getString(cursor.getColumnIndex("name"));
		String localVersion = cursor.getString(cursor.getColumnIndex("localModelVersion"));
		String serverVersion = cursor.getString(cursor.getColumnIndex("serverModelVersion"));
		int vid = cursor.getInt(cursor.getColumnIndex("vid"));
		
		if(index != CardModelData.UNABLE_CARD_INDEX){
			String dataVersion = cursor.getString(cursor.getColumnIndex("dataVersion"));
			long expireTime = cursor.getLong(cursor.getColumnIndex("dataExpireTime"));
			CardModelData cardModelData = new CardModelData(name, index,
					vid, localVersion, dataVersion, expireTime);
			newModelDataList.add(cardModelData);
		}
		
		// Every row, hidden or not, gets an entry; because names are unique, no entry replaces
		// another.
		ModelUpdateData modelUpdateData = new ModelUpdateData(name, localVersion, serverVersion, index, vid);
		modelUpdateDataTable.put(name, modelUpdateData);
	}
	
	/**
	 * Writes only the cards flagged as moved, all in one transaction. If any update touches other
	 * than exactly one row, the loop stops and the transaction ends unmarked, so every index
	 * change is rolled back. The flags then stay set, so a later call retries them.
	 */
	public void updateModelIndex(LinkedList<CardModelData> newModelDataList){		
		SQLiteDatabase db = getReadableDatabase();
		boolean isSuccess = true;
		
		db.beginTransaction();
		
		for(CardModelData modelData : newModelDataList){
			if(modelData.isIndexChange()){
				
				ContentValues values = new ContentValues();
				values.put("cardIndex", modelData.getIndex());
				
				int result = db.update("model", values, "name=?", new String[]{modelData.getName()});
				
				if(result != 1){
					isSuccess = false;
					break;
				}
			}
		}
		
		if(isSuccess){
			db.setTransactionSuccessful();
			
			// Flags are cleared only after a successful commit, keeping memory in step with the
			// table.
			for(CardModelData modelData : newModelDataList){
				modelData.setIndexChangeToFalse();
			}
		}
		
		db.endTransaction();
	}
	
	/**
	 * With isAllInsert true, the batch is all-or-nothing; with false, whatever was inserted is
	 * kept. For example, with three rows where one repeats an existing name, false keeps two rows
	 * and true keeps none. The loop continues after a failed insert either way.
	 */
	public void insertContentValueList(ArrayList<ContentValues> valuesList, boolean isAllInsert) {
		SQLiteDatabase db = getReadableDatabase();
		boolean isSuccess = true;
		
		db.beginTransaction();
		
		for(ContentValues values : valuesList){
			long result = db.insert("model", null, values);
			if(result == -1){
				isSuccess = false;
			}
		}
		
		if(!isAllInsert || isSuccess){
			db.setTransactionSuccessful();
		}
		
		db.endTransaction();
	}
	
	/**
	 * Updates each named row in one transaction. Data version and expiry are written only when the
	 * server and local model versions are equal, so data is never recorded against a model that is
	 * still out of date.
	 */
	public void updateModelVersion(Hashtable<String, ModelUpdateData> modelUpdateDataTable){
		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();
		
		for(ModelUpdateData data : modelUpdateDataTable.values()){	
			ContentValues values = new ContentValues();
			values.put("serverModelVersion", data.getServerVersion());
			values.put("localModelVersion", data.getLocalVersion());
			values.put("vid", data.getVid());
			
			if(data.getServerVersion().equals(data.getLocalVersion())){
				values.put("dataVersion", data.getDataVersion());
				values.put("dataExpireTime", data.getDataExpireTime());
			}
			
			db.update("model", values, "name=?", new String[]{data.getModelName()});
		}
		
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	/**
	 * The same rule as the table overload, for one row and without a transaction.
	 */
	public void updateModelVersion(ModelUpdateData data) {
		SQLiteDatabase db = getReadableDatabase();    	
		
		ContentValues values = new ContentValues();
		values.put("serverModelVersion", data.getServerVersion());
		values.put("localModelVersion", data.getLocalVersion());
		values.put("vid", data.getVid());
		
		if(data.getLocalVersion().equals(data.getServerVersion())){
			values.put("dataVersion", data.getDataVersion());
			values.put("dataExpireTime", data.getDataExpireTime());
		}
		
		db.update("model", values, "name=?", new String[]{data.getModelName()});
	}
	
	/**
	 * Overwrites both fields whatever the model versions are, unlike updateModelVersion.
	 */
	public void updateDataVersionAndExpireTime(String modelName, String newVersion, long expireTime) {
		SQLiteDatabase db = getReadableDatabase();
		
		ContentValues values = new ContentValues();
		values.put("dataVersion", newVersion);
		values.put("dataExpireTime", expireTime);
		
		db.update("model", values, "name=?", new String[]{modelName});
	}

	/**
	 * Deletes every name in one transaction; a name with no row simply deletes nothing.
	 */
	public void deleteModels(ArrayList<String> modelNames) {
		SQLiteDatabase db = getReadableDatabase();
		db.beginTransaction();

		for(String name : modelNames){
			db.delete("model", "name=?", new String[]{name});
		}
		
		db.setTransactionSuccessful();
		db.endTransaction();
	}
}
