/*
 * Supplies contact search results and the actions that open them. getSuggestions reads the cached
 * entries from ContactsHelper, loading them on first use, and matches the lowercased query against
 * each entry's name, namepinyin, namepy and number, in that order. It sorts the hits into five
 * buckets by where the first match falls, so earlier matches come first. getLaunchable instead
 * queries the contacts provider for one id, while activate, getIntent and activateBadge turn a
 * ContactLaunchable into a view intent or a QuickContact window. getThumbnail loads the photo from
 * the provider or falls back to a placeholder drawable.
 */
package vu.de.urpool.quickdroid.contacts;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vu.de.urpool.quickdroid.Launchable;
import vu.de.urpool.quickdroid.Launcher;
import com.lenovo.search.next.R;
import vu.de.urpool.quickdroid.utils.ThumbnailFactory;

/**
 * Launcher for contact stuff. Launcher offers suggestions based on
 * the display name, its pinyin spellings and the phone number of the contacts
 */
@TargetApi(value = 5)
public class ContactLauncher extends Launcher {

    /**
     * Returned by getName as this launcher's identifier.
     */
    public static final String NAME = "ContactLauncher";
    private static final String TAG = "ContactLauncher";

    /**
     * The columns we are interested in from the database
     */
    private static final String[] CONTACTS_PROJECTION = new String[] { ContactsContract.Contacts._ID, // 0
        ContactLauncher.NAME_COLUMN, // 1
        ContactLauncher.PRESENCE_STATUS, // 2
        ContactLauncher.LOOKUP_KEY,//3
        ContactLauncher.VISIBILITY, // 4
        };

    private static final Uri MY_CONTACTS = ContactsContract.Contacts.CONTENT_URI;

    /**
     * Each *_COLUMN_INDEX must equal the position of its column in CONTACTS_PROJECTION;
     * getLaunchable reads cursor values by these positions, so reordering the projection alone
     * would read the wrong columns.
     */
    private static final int ID_COLUMN_INDEX = 0;
    private static final int NAME_COLUMN_INDEX = 1;
    private static final String NAME_COLUMN = ContactsContract.Contacts.DISPLAY_NAME;

    private static final int PRESENCE_STATUS_COLUMN_INDEX = 2;
    private static final String PRESENCE_STATUS = ContactsContract.Contacts.CONTACT_PRESENCE;

    private static final int LOOKUP_KEY_COLUMN_INDEX = 3;
    private static final String LOOKUP_KEY = ContactsContract.Contacts.LOOKUP_KEY;

    private static final int VISIBILITY_COLUMN_INDEX = 4;
    private static final String VISIBILITY = ContactsContract.Contacts.IN_VISIBLE_GROUP;

    private ContentResolver mContentResolver;
    private Context mContext;
    // Default thumbnail for contact with no photo
    private Drawable mContactDefaultThumbnail;

    /**
     * When true, debug() writes every trace message, including the search text, to the Android log
     * at info level.
     */
    private boolean debug = true;

    /**
     * Keeps the context for starting activities and toasts and takes its ContentResolver for
     * provider queries; the placeholder drawable is loaded once here so getThumbnail can reuse it.
     */
    public ContactLauncher(Context context) {
        mContext = context;
        mContentResolver = context.getContentResolver();
        mContactDefaultThumbnail = context.getResources().getDrawable(R.drawable.placeholder_icon_contact);
    }


    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void initLocal() {
        debug("initLocal");
        // Forces the contact list to load now, so the first search does not pay for the provider
        // query and pinyin conversion; getInstance loads only when the list is not yet loaded or
        // was marked stale.
        ContactsHelper.getInstance(mContext);
        debug("initLocal end");
    }

    /**
     * Tests each contact against its name, then namepinyin, then namepy, then number, and uses
     * only the first test that yields a hit, so each entry appears at most once. username must be
     * non-null, since it is lowercased.
     */
    @Override
    public ArrayList getSuggestions(String username, int score, int dupl_floor, int limit) {

        debug("start get getSuggestions:" + username + ".limit:" + limit);
        ContactLaunchable c = null;

        // This is the helper's own list object, returned without copying; it is only iterated
        // here.
        List mContacts = ContactsHelper.getInstance(mContext).getContacts();
        ArrayList<Launchable> ret = null;

        // Buckets for a first match at position 0, 1, 2, 3, and 4 or later; they are concatenated
        // in that order at the end, so within a bucket contacts keep the helper's list order.
        ArrayList<ContactLaunchable> c0 = new ArrayList<ContactLaunchable>();
        ArrayList<ContactLaunchable> c1 = new ArrayList<ContactLaunchable>();
        ArrayList<ContactLaunchable> c2 = new ArrayList<ContactLaunchable>();
        ArrayList<ContactLaunchable> c3 = new ArrayList<ContactLaunchable>();
        ArrayList<ContactLaunchable> c4 = new ArrayList<ContactLaunchable>();

        // The null check guards against a helper that has not built its list.
        if (mContacts != null) {

            String sc = username.toLowerCase();
            int limi = 0;
            Iterator it = mContacts.iterator();

            // limi counts accepted contacts, so the scan stops as soon as limit results exist, and
            // a limit of 0 or less returns nothing. Entries after the limit-th hit are never
            // examined, even if they would land in an earlier bucket.
            while (it.hasNext() && limi < limit) {
                Contacts con = (Contacts) it.next();

                String name = con.name.toLowerCase();
                String pinyin = con.namepinyin.toLowerCase();
                String py = con.namepy.toLowerCase();

                int index = 0;
                // Plain substring match on the lowercased display name; positions are character
                // positions in name, so they can highlight the name directly.
                if (name.indexOf(sc) >= 0) {
                    Uri contactUri = ContactsContract.Contacts.getLookupUri(con.cid, con.lookup);
                    c = new ContactLaunchable(this, con.cid, con.name + ":" + con.num, con.name, con.num, con.photo, contactUri);

                    int index_tmp = 0;
                    // index_tmp keeps the first match position, which chooses the bucket. The loop
                    // below records every occurrence, restarting one past each hit so overlapping
                    // ones are found too, e.g. "aa" in "aaa" at 0 and 1.
                    index_tmp = name.indexOf(sc, index_tmp);
                    index = 0;
                    while (index >= 0) {
                        index = name.indexOf(sc, index);
                        if (index >= 0) {
                            debug("name get it index:" + index + " searchText:" + username);
                            c.addDisplayNameIndex(username, index);
                            index += 1;
                        }
                    }

                    debug("index_tmp ==" + index_tmp);

                    if (index_tmp == 0) {
                        c0.add(c);
                    } else if (index_tmp == 1) {
                        c1.add(c);
                    } else if (index_tmp == 2) {
                        c2.add(c);
                    } else if (index_tmp == 3) {
                        c3.add(c);
                    } else {
                        c4.add(c);
                    }

                    limi += 1;
                    continue;
                }
                // Pinyin positions are mapped back to name characters through namepinyinIndex,
                // which gives for each pinyin letter the index of the name character it came from;
                // min and max bound the characters covered by one hit.
                if (pinyin.indexOf(sc) >= 0) {
                    Uri contactUri = ContactsContract.Contacts.getLookupUri(con.cid, con.lookup);
                    c = new ContactLaunchable(this, con.cid, con.name + ":" + con.num, con.name, con.num, con.photo, contactUri);
                    boolean add = false;
                    int index_tmp = 0;
                    index_tmp = pinyin.indexOf(sc, index_tmp);
                    // The bucket comes from the name character that the first pinyin match falls
                    // in, not from the pinyin position, so a match inside the second character's
                    // syllable goes to c1.
                    int indextmp = con.namepinyinIndex[index_tmp];
                    index = 0;
                    while (index >= 0) {
                        index = pinyin.indexOf(sc, index);
                        if (index >= 0) {
                            int sclen = sc.length();
                            int min = con.namepinyinIndex[index];
                            int max = con.namepinyinIndex[index + sclen - 1];
                            String tmp = con.name.substring(min, max + 1);
                            debug("namepinyin  get it index:" + index + " searchText:" + sc + " len:" + sclen + " min:" + min + " max:" + max + " tmp:" + tmp);
                            int tmp_index = 0;
                            // Finds the first pinyin position belonging to character min; a hit is
                            // accepted only if it starts exactly there, at the start of that
                            // character's syllable. With namepinyinIndex [0,0,0,0,1,1], a hit at 4
                            // gives min 1, whose first position is 4, so it is kept; a hit at 2
                            // gives min 0, whose first position is 0, so it is dropped.
                            for (tmp_index = 0; tmp_index < con.namepinyinIndex.length; tmp_index++) {
                                if (con.namepinyinIndex[tmp_index] == min) {
                                    break;
                                }
                            }
                            if (tmp_index == index) {
                                add = true;
                                c.addDisplayNameIndex(tmp, min);
                            }
                            index += 1;
                        }
                    }
                    debug("index_tmp ==" + indextmp);
                    // If no occurrence began on a syllable boundary, nothing is added and the
                    // contact falls through to the namepy and number tests.
                    if (add) {
                        if (indextmp == 0) {
                            c0.add(c);
                        } else if (indextmp == 1) {
                            c1.add(c);
                        } else if (indextmp == 2) {
                            c2.add(c);
                        } else if (indextmp == 3) {
                            c3.add(c);
                        } else {
                            c4.add(c);
                        }

                        limi += 1;
                        continue;
                    }
                }
                // namepy hits are mapped to name characters through namepyIndex as in the pinyin
                // branch, but without the syllable-start check, so every occurrence is highlighted
                // and the contact is always added.
                if (py.indexOf(sc) >= 0) {
                    Uri contactUri = ContactsContract.Contacts.getLookupUri(con.cid, con.lookup);
                    c = new ContactLaunchable(this, con.cid, con.name + ":" + con.num, con.name, con.num, con.photo, contactUri);

                    int index_tmp = 0;
                    index_tmp = py.indexOf(sc, index_tmp);
                    int indextmp = con.namepyIndex[index_tmp];
                    index = 0;
                    while (index >= 0) {
                        index = py.indexOf(sc, index);
                        if (index >= 0) {
                            int sclen = sc.length();
                            int min = con.namepyIndex[index];
                            int max = con.namepyIndex[index + sclen - 1];
                            String tmp = con.name.substring(min, max + 1);
                            debug("namepy  get it index:" + index + " searchText:" + sc + " len:" + sclen + " min:" + min + " max:" + max + " tmp:" + tmp);
                            c.addDisplayNameIndex(tmp, min);
                            index += 1;
                        }
                    }
                    debug("index_tmp ==" + indextmp);
                    if (indextmp == 0) {
                        c0.add(c);
                    } else if (indextmp == 1) {
                        c1.add(c);
                    } else if (indextmp == 2) {
                        c2.add(c);
                    } else if (indextmp == 3) {
                        c3.add(c);
                    } else {
                        c4.add(c);
                    }

                    limi += 1;
                    continue;
                }
                // The number had its spaces stripped by ContactsHelper, so a query containing
                // spaces cannot match it; hits are recorded as phone-number positions rather than
                // name positions. Example: number 13800 with query 80 matches at 2 and goes to c2.
                if (con.num.toLowerCase().indexOf(sc) >= 0) {

                    debug("num get it");
                    Uri contactUri = ContactsContract.Contacts.getLookupUri(con.cid, con.lookup);
                    c = new ContactLaunchable(this, con.cid, con.name + ":" + con.num, con.name, con.num, con.photo, contactUri);

                    int index_tmp = 0;
                    index_tmp = con.num.indexOf(sc, index_tmp);
                    index = 0;
                    while (index >= 0) {
                        index = con.num.indexOf(sc, index);
                        if (index >= 0) {
                            debug("c.num get it index:" + index + " searchText:" + username);
                            c.addPhoneNumberIndex(username, index);
                            index+=1;
                        }
                    }
                    debug("index_tmp ==" + index_tmp);

                    if (index_tmp == 0) {
                        c0.add(c);
                    } else if (index_tmp == 1) {
                        c1.add(c);
                    } else if (index_tmp == 2) {
                        c2.add(c);
                    } else if (index_tmp == 3) {
                        c3.add(c);
                    } else {
                        c4.add(c);
                    }

                    limi += 1;
                }
            }

            debug("end get getSuggestions:" + username + ".num:" + limi);
        } else {
            debug("end get getSuggestions:" + username + ".num:0");
            // With no list, an empty result is returned directly and the buckets are skipped.
            return new ArrayList<ContactLaunchable>();
        }

        // Concatenating in bucket order yields the final ranking by match position.
        ret = new ArrayList<Launchable>();
        ret.addAll(c0);
        ret.addAll(c1);
        ret.addAll(c2);
        ret.addAll(c3);
        ret.addAll(c4);

        return ret;
    }

    /**
     * Returns {@link Launchable} for the given id.
     */
    @Override
    public Launchable getLaunchable(int id) {

        // Looks the id up directly in the contacts provider rather than in the cached list;
        // returns null when the cursor is null or has no row.
        ContactLaunchable launchable = null;
        Uri contacts = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
        Cursor c = mContentResolver.query(contacts, CONTACTS_PROJECTION, null, null, null);

        if (c != null) {
            if (c.getCount() > 0) {
                c.moveToFirst();
                // This constructor takes the presence status instead of number and photo, and
                // builds the lookup URI from the row's id and lookup key.
                launchable = new ContactLaunchable(this, c.getInt(ID_COLUMN_INDEX), c.getString(NAME_COLUMN_INDEX), c
                        .getInt(PRESENCE_STATUS_COLUMN_INDEX), ContactsContract.Contacts.getLookupUri(c.getInt(ID_COLUMN_INDEX),
                        c.getString(LOOKUP_KEY_COLUMN_INDEX)));
            }
            // The cursor is closed whenever it is non-null, whether or not a row was found.
            c.close();
        }
        return launchable;
    }

    /**
     * Opens the contact in the default contacts app
     *
     * @param result
     *               contactsObject to show
     * @return true,  if no errors occured
     *         return false, if errors occured
     */
    @Override
    public boolean activate(Launchable result) {

        boolean ret = false;
        if (result instanceof ContactLaunchable) {
            // Views the contact by id; the intent flags are the same as in getIntent, so both
            // paths open the same screen.
            Uri contacts = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, result.getId());
            Intent intent = new Intent(Intent.ACTION_VIEW, contacts);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            try {
                mContext.startActivity(intent);
                ret = true;
            } catch (Exception e) {
                // Any failure to start the activity, such as no app handling the view intent, is
                // reported with a short toast and leaves the result false.
                Toast.makeText(mContext, "Sorry: Cannot launch \"" + result.getLabel() + "\"", Toast.LENGTH_SHORT).show();
            }
        }
        return ret;
    }

    /**
     * Opens the Contact in the mobile QuickContacts-View
     * @param result
     *               contactsObject to show
     * @param view
     *               View the QuickContacts-View is anchored to
     * @return true,  if no errors occured
     *         return false, if errors occured
     */
    @Override
    public boolean activateBadge(Launchable result, View view) {

        boolean ret = false;
        // Needs both a ContactLaunchable, for its lookup URI, and an anchor view; true means the
        // QuickContact window was requested.
        if (result instanceof ContactLaunchable && view != null) {
            ContactsContract.QuickContact.showQuickContact(mContext, view,
                    ((ContactLaunchable) result).getLookupUri(), ContactsContract.QuickContact.MODE_MEDIUM, null);
            ret = true;
        }
        return ret;
    }


    public Drawable getThumbnail(ContactLaunchable contact) {
        debug("getThumbnail start:" + contact.photo);
        Drawable thumbnail = null;
        // photo is -1 when ContactsHelper found no photo id, so entries without a photo get the
        // shared placeholder without touching the provider.
        if (contact.photo <= 0) {
            thumbnail = mContactDefaultThumbnail;
            debug("getThumbnail end");
            return thumbnail;
        }
        Uri uri = null;
        InputStream input = null;
        // The photo is read by contact id rather than by the stored photo id, and the decoded
        // bitmap is wrapped by ThumbnailFactory for display.
        uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.getId());
        input = ContactsContract.Contacts.openContactPhotoInputStream(mContentResolver, uri);
        debug("getThumbnail end");
        return ThumbnailFactory.createThumbnail(mContext, BitmapFactory.decodeStream(input));
    }

    @Override
    public Intent getIntent(Launchable result) {

        // Builds the same view intent that activate starts, for callers that launch it themselves.
        Uri contacts = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, result.getId());
        Intent intent = new Intent(Intent.ACTION_VIEW, contacts);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        return intent;
    }

    private void debug(String message) {
        if (debug) {
            Log.i(TAG, message);
        }
    }
}
