/*
 * Loads every row of the SMS content provider once into an in-memory list of Mms, converting each
 * body to full pinyin and initials with HanziToPinyin. getInstance creates the single helper on
 * the first call and runs init while the static flag is unset. init fills the list and then sets
 * the flag. Callers read the loaded messages through getMms, or find one through getMmsById by its
 * position string.
 */
package vu.de.urpool.quickdroid.mms;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vu.de.urpool.quickdroid.utils.HanziToPinyin;

public class MmsHelper {

	private static final String TAG = "MmsHelper";
	private boolean debug = true;
	private static final int DB_VERSION = 1;
	private static final String DB_NAME = "Mms.db";
	private Context mc = null;
	/**
	 * Static and set by init after initMms returns, even when the query gave no cursor, so that
	 * load is not retried.
	 */
	private static boolean mIsInit = false;
	private SQLiteDatabase mDB = null;
	private static MmsHelper mHelper = null;

	/**
	 * Filled in cursor order; each entry's _id is its position in this list.
	 */
	private List mMms = new ArrayList();

	private MmsHelper(Context context) {
		mc = context;
	}

	/**
	 * Synchronized so that concurrent first callers cannot create two helpers or load twice; the
	 * context from the first call is kept and later contexts are ignored.
	 */
	public synchronized static final MmsHelper getInstance(Context context) {
		if (mHelper == null) {
			mHelper = new MmsHelper(context);
		}
		if (!mIsInit) {
			mHelper.init();
		}
		return mHelper;
	}

    private void initMms() {
        ContentResolver cr = mc.getContentResolver();
        Uri uri = Uri.parse("content://sms/");
        // A null projection, selection and sort order return all columns of all rows in the
        // provider's default order.
        Cursor cur = cr.query(uri, null, null, null, null); 
        if (cur == null) {
            return;
        }
        if (cur.moveToFirst()) { 
                // Column indexes are looked up once, before the loop, and reused for every row.
                int index_Id = cur.getColumnIndex("_id"); 
                int index_Address = cur.getColumnIndex("address"); 
                int index_Body = cur.getColumnIndex("body"); 
                int index_Type = cur.getColumnIndex("type"); 
                    int i=0;
                    do{
                    	String type = cur.getString(index_Type); 
                    	debug("type:"+type);
                            String str_id = cur.getString(index_Id); 
                            String strAddress = cur.getString(index_Address); 
                            String strbody = cur.getString(index_Body); 
                            Mms mms = new Mms();
                            // _id is the zero-based row position, not the provider id; the third
                            // row read gets "2".
                            mms._id=i+"";
                            mms.id=str_id;
                            mms.addr=strAddress;
                            mms.body=strbody;
                            debug("id:"+str_id+" type:"+type);
                            //转换成拼音
                            HanziToPinyin.pinyin topy = HanziToPinyin.getInstance().topy(strbody);
                            // A message without a text body has no pinyin; it is kept, with none.
                            if (topy != null) {
                				mms.bodypinyin=topy.pinyin;
                				mms.bodypy=topy.py;
                				mms.bodypinyinIndex=topy.IndexPinyin;
                				mms.bodypyIndex=topy.IndexPy;
                            }
            				mMms.add(mms);
                            i++;
                    }while((cur.moveToNext())); 
                    // The cursor is closed on both branches, whether or not it had rows.
                    cur.close();
        }else{
                cur.close();
        }
   }
	
	void init() {
		initMms();
		mIsInit = true;
	}

	/**
	 * Linear scan comparing id against each entry's position string. For example, "2" returns the
	 * third message loaded, and an unknown id returns null.
	 */
	public Mms getMmsById(String id) {
		Mms temp = null;
		for (Iterator iterator = mMms.iterator(); iterator.hasNext();) {
			Mms candidate = (Mms) iterator.next();
			if (candidate._id.equals(id)) {
				temp = candidate;
				break;
			}
		}
		return temp;
	}

	/**
	 * Returns the helper's own list object, so callers see the same entries the helper holds.
	 */
	public List getMms() {
		return mMms;
	}

	private void debug(String message) {
		if (debug) {
			Log.i(TAG, message);
		}
	}
}
