/*
 * Suggestion row for an installed app. The constructor passes id and label to the base row and
 * keeps the Apps entry's icon and intent references, which AppLauncher reads back through
 * getIntent.
 */
package vu.de.urpool.quickdroid.apps;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import vu.de.urpool.quickdroid.Launchable;

/**
 * An installed app as a suggestion row: its label, icon and launch intent (null when the app has
 * no launch activity).
 */
public class AppLaunchable extends Launchable {
    private final Drawable mThumbnail;
    private final Intent mIntent;

    public AppLaunchable(AppLauncher launcher, Apps apps) {
        super(launcher, apps.id, apps.label);
        mThumbnail = apps.thumbnail;
        mIntent = apps.intent;
    }

    @Override
    public Drawable getThumbnail() {
        return mThumbnail;
    }

    public Intent getIntent() {
        return mIntent;
    }
}
