/*
 * Turns the SMS messages cached by MmsHelper into search suggestions. initLocal triggers the
 * one-time load. getSuggestions checks each message for the search text, first in the body, then
 * in its full pinyin, then in its pinyin initials. Each matching message becomes an MmsLaunchable
 * labelled "address:body", numbered by its rank. activate, activateBadge, getThumbnail,
 * getLaunchable and getIntent return false or null for any input.
 */
package vu.de.urpool.quickdroid.mms;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vu.de.urpool.quickdroid.Launchable;
import vu.de.urpool.quickdroid.Launcher;

@TargetApi(5)
public class MmsLauncher extends Launcher {

	private static final String TAG = "MmsLauncher";
	private static final String NAME = "MmsLauncher";

	/**
	 * The context is kept only to pass to MmsHelper.getInstance.
	 */
	public MmsLauncher(Context context)
	{
		mContext = context;
	}
	
	
	@Override
	public String getName() {
		return NAME;
	}
	
	
	@Override
	public boolean activate(Launchable source) {
		return false;
	}

	@Override
	public boolean activateBadge(Launchable source, View view) {
		return false;
	}

	public Drawable getThumbnail(Launchable source) {
		return null;
	}

	@Override
	public Launchable getLaunchable(int entityId) {
		return null;
	}

	@Override
	public Intent getIntent(Launchable source) {
		return null;
	}
	
	

	private boolean debug = true;
	private Context mContext = null;

	@Override
	public void initLocal() {
		debug("initLocal");
		// The returned helper is discarded; the call only makes the helper read the provider now
		// rather than during the first search.
		MmsHelper.getInstance(mContext);
		debug("initLocal end");
	}

	@Override
	public ArrayList getSuggestions(String searchText, int weight,
			int maxWidth, int limit) {
		debug("getSuggestions");
		ArrayList localLaunchables = new ArrayList();
		// If initLocal has not run, this call performs the full provider load before searching.
		List<Mms> mms2 = MmsHelper.getInstance(mContext).getMms();
		
		if(mms2 !=null){
			String rawText = searchText;
			// The search text is lower-cased once, and the original is kept only for logging.
			searchText = searchText.toLowerCase();
			// number of suggestions found so far, also used as launchable id
			int size = 0;
			// Stops once limit results are collected. A null entry, or one without address or
			// body (a picture message), is skipped.
			for (Iterator iterator = mms2.iterator(); iterator.hasNext() && size < limit;) {
				Mms  temp = (Mms) iterator.next();
				if (temp == null) {
					continue;
				}
				if(temp.addr==null || temp.body==null)
					continue;
				String name = temp.addr;
				String textbody = temp.body;
				// trans  lower case
	            name = name.toLowerCase();
	            textbody=textbody.toLowerCase();
	            // The pinyin forms are lower-cased too, so all three comparisons ignore case.
	            String namepinyin = temp.bodypinyin.toLowerCase();
	            String namepy = temp.bodypy.toLowerCase();
	            // The tiers are exclusive: a body match skips both pinyin checks, so each message
	            // adds at most one launchable.
	            int index = textbody.indexOf(searchText);
	            if (index >= 0) {
	                    // The id is the running count, so the ids run 0, 1, 2 in result order;
	                    // MmsLaunchable ignores the icon and Uri arguments.
	                    MmsLaunchable pLaunchable = new MmsLaunchable(
	                                    this, size, temp.addr+":"+temp.body , 0,
	                                    null);
	                    // Restarting at index+1 also finds overlapping occurrences; "aa" in "aaa"
	                    // is found at 0 and 1. The loop only logs them.
	                    while(index >= 0){
	                    	debug("name get it index:"+index+" searchText:"+rawText);
	                    	index++;
	                    	index = textbody.indexOf(searchText, index);
	                    }
	                    localLaunchables.add(pLaunchable);
	                    size++;
	            }else{
	            	// Reached only when the lower-cased body does not contain the search text.
	            	index = namepinyin.indexOf(searchText);
		            if (index >= 0) {
		                    MmsLaunchable pLaunchable = new MmsLaunchable(
		                                    this, size, temp.addr+":"+temp.body, 0,
		                                    null);
		                    while(index >= 0){
		                    	debug("index:"+index);
		            			int len = searchText.length();
		            			debug("len:"+len);
		            			// bodypinyinIndex maps each pinyin character to the body character
		            			// it came from. The first and last matched pinyin characters give
		            			// min and max. If index[3] and index[4] are both 1, a two-letter
		            			// match covers body.substring(1, 2).
		            			int min = temp.bodypinyinIndex[index];
		            			debug("min:"+min);
		            			int max = temp.bodypinyinIndex[index+len-1];
		            			debug("max:"+max);
		            			String tmp = temp.body.substring(min, max+1);
		                    	debug("namepinyin  get it index:"+index+" searchText:"+searchText+" len:"+len+" min:"+min+" max:"+max);
		                    	index++;
		                    	index = namepinyin.indexOf(searchText, index);
		                    }
		                    localLaunchables.add(pLaunchable);
		                    size++;
		            }else{
		            	// Same scheme against the initials string, with bodypyIndex mapping each
		            	// initial back to its body character.
		            	index = namepy.indexOf(searchText);
			            if (index >= 0) {
			                    MmsLaunchable pLaunchable = new MmsLaunchable(
			                                    this, size, temp.addr+":"+temp.body , 0,
			                                    null);
			                    while(index >= 0){
			                    	debug("index:"+index);
			            			int len = searchText.length();
			            			debug("len:"+len);
			            			int min = temp.bodypyIndex[index];
			            			debug("min:"+min);
			            			int max = temp.bodypyIndex[index+len-1];
			            			debug("max:"+max);
			            			String tmp = temp.body.substring(min, max+1);
			                    	debug("namepinyin  get it index:"+index+" searchText:"+searchText+" len:"+len+" min:"+min+" max:"+max);
			                    	index++;
			                    	index = namepy.indexOf(searchText, index);
			                    }
			                    localLaunchables.add(pLaunchable);
			                    size++;
			            }
		            }
	            }
			}
		}
		// Holds at most limit launchables; it is empty when nothing matches or limit is zero or
		// less.
		return localLaunchables;
	}

	private void debug(String message) {
		if (debug) {
			Log.i(TAG, message);
		}
	}
}
