/*
 * Loads every phone-number row from the contacts provider into an in-memory list of Contacts and
 * keeps one shared instance. getInstance creates that instance on the first call and reloads the
 * list whenever the static mIsInit flag is false. LauncherObserver clears the flag when phone data
 * changes, so the next getInstance call rebuilds the list. Each load converts names with
 * HanziToPinyin so searches can match pinyin spellings.
 */
package vu.de.urpool.quickdroid.contacts;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vu.de.urpool.quickdroid.utils.HanziToPinyin;

/**
 * 实现读取本地手机联系人列表
 * 
 */
public class ContactsHelper {

	private static final String DB_NAME = "Contacts";

	private static final int DB_VERSION = 1;

	private Context mc;

	LauncherObserver mObserver;

	private static ContactsHelper mHelper = null;
	static boolean mIsInit = false;
	private List mContacts;
	private boolean debug = true;
	private static final String TAG = "ContactsHelper";

	private ContactsHelper(Context context) {
		mc = context;
	}

	/**
	 * Synchronized so concurrent callers cannot create two instances or load at the same time; the
	 * context given on the first call is the one kept.
	 */
	public static synchronized final ContactsHelper getInstance(Context context) {

		if (mHelper == null) {
			mHelper = new ContactsHelper(context);
		}
		// A reload happens here on the first call and after any change notification; the
		// notification itself changes nothing until the next call.
		if (mIsInit) {
		} else {
			mHelper.init();
		}
		return mHelper;
	}

	// 需要返回的列（常量类中的常量字段）
	private static final int PHONES_DISPLAY_NAME_INDEX = 0;
	/**
	 * Positions in phonesProjection below; each must match the column order there.
	 */
	private static final int PHONES_NUMBER_INDEX = 1;
	private static final int PHONES_PHOTO_ID_INDEX = 2;
	private static final int PHONES_CONTACT_ID_INDEX = 3;

	private static final int PHONES_LOOKUP_INDEX = 4;
	private static final int PHONES_TYPE = 5;

	private void initContacts() {

		// A new list is built on each load, so callers holding the list from an earlier
		// getContacts call keep the old contents.
		mContacts = new ArrayList();
		// 列的清单
		String[] phonesProjection = { Phone.DISPLAY_NAME, Phone.NUMBER,
				Photo.PHOTO_ID, Phone.CONTACT_ID, Phone.LOOKUP_KEY, Phone.TYPE };
		// 请求
		Cursor cursor = mc.getContentResolver().query(Phone.CONTENT_URI,
				phonesProjection, null, null, null);
		if (cursor != null) {

			debug("type TYPE_MOBILE:" + Phone.TYPE_MOBILE);

			int limit = 0;
			// Phone rows come one per number, so a person with two numbers becomes two entries
			// sharing cid and lookup.
			while (cursor.moveToNext()) {

				String phoneNumber = cursor.getString(PHONES_NUMBER_INDEX);
				// 此处进行过滤 只允许电话号码和名字完整的联系人
				if (TextUtils.isEmpty(phoneNumber)) {
					continue;
				}
				// 得到联系人名称
				String contactName = cursor.getString(PHONES_DISPLAY_NAME_INDEX);
				// 得到联系人ID
				Long contactid = cursor.getLong(PHONES_CONTACT_ID_INDEX);
				// 得到联系人头像ID
				Long photoid = cursor.getLong(PHONES_PHOTO_ID_INDEX);

				String key = cursor.getString(PHONES_LOOKUP_INDEX);

				int type = cursor.getInt(PHONES_TYPE);

				Contacts c = new Contacts();

				debug("name:" + contactName + " phoneNumber:" + phoneNumber
						+ " type:" + type + " photo:" + photoid);

				// _id is the entry's position among kept rows, taken before limit is incremented
				// and after any skips, so it equals its index in mContacts and is the key for
				// getContactsById.
				c._id = "" + limit;

				c.cid = contactid.intValue();

				HanziToPinyin.pinyin py = HanziToPinyin.getInstance().topy(contactName);
				// A null result from the converter drops the whole row.
				if (py != null) {
					c.name = contactName;
					c.namepinyin = py.pinyin;
					c.namepy = py.py;
					c.namepinyinIndex = py.IndexPinyin;
					c.namepyIndex = py.IndexPy;
				} else {
					continue;
				}

				// Spaces are stripped so number searches match digits regardless of formatting.
				c.num = phoneNumber.replaceAll(" ", "");
				c.inum = phoneNumber.replaceAll(" ", "");
				c.email = "";
				c.iemail = "";
				c.addr = "";
				c.iaddr = "";

				// -1 marks no photo; getThumbnail treats any value of zero or less as no photo.
				c.photo = -1L;
				if (photoid > 0) {
					c.photo = photoid;
				}

				c.lookup = key;
				c.type = type;

				mContacts.add(c);
				limit++;
			}
			debug("initContacts:" + limit);
			cursor.close();
		}

	}

	void setListener() {
		// The observer of an earlier load is replaced, not added to.
		if (mObserver != null) {
			mc.getContentResolver().unregisterContentObserver(mObserver);
		}
		mObserver = new LauncherObserver(this,
				new Handler(mc.getMainLooper()));
		mc.getContentResolver()
				.registerContentObserver(Phone.CONTENT_URI, true, mObserver);
	}

	/**
	 * mIsInit is set only after loading and registering. Each call replaces the observer.
	 */
	void init() {
		initContacts();
		setListener();
		mIsInit = true;
	}

	/**
	 * Linear scan comparing the string ids; returns null when no entry has that id.
	 */
	public Contacts getContactsById(String _id) {
		Contacts c = null;
		Iterator it = mContacts.iterator();
		while (it.hasNext()) {
			Contacts candidate = (Contacts) it.next();
			if (candidate._id.equals(_id)) {
				c = candidate;
				break;

			}
		}

		return c;

	}

	public List getContacts() {

		return mContacts;

	}

	final void debug(String s) {
		if (debug) {
			Log.i(TAG, s);
		}
	}

}
