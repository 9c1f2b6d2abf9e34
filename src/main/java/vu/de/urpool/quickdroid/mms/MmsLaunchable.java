package vu.de.urpool.quickdroid.mms;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import vu.de.urpool.quickdroid.Launchable;
import vu.de.urpool.quickdroid.Launcher;

/**
 * A Simplest custom Launchable that does the following: (1)Getting the
 * thumbnail through the MmsLauncher (2)Uses the default equals() from the
 * base class
 */
public class MmsLaunchable extends Launchable {
	private final MmsLauncher mMmsLauncher;

	/**
	 * iconResourceId and activityUri are ignored. The launcher must be an MmsLauncher, or the cast
	 * below throws ClassCastException.
	 */
	public MmsLaunchable(Launcher launcher, int id, String displayName,
			int iconResourceId, Uri activityUri) {
		super(launcher, id, displayName);
		mMmsLauncher = (MmsLauncher) launcher;
	}

	@Override
	public Drawable getThumbnail() {
		return mMmsLauncher.getThumbnail(this);
	}

	@Override
	public boolean equals(Object entity) {
		// uses the default equals
		return super.equals(entity);
	}
}
