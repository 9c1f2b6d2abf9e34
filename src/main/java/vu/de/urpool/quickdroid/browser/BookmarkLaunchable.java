/*
 * Launchable for a browser bookmark that stores its URL and takes its icon from the owning
 * BookmarkLauncher.
 */
package vu.de.urpool.quickdroid.browser;

import android.graphics.drawable.Drawable;

import vu.de.urpool.quickdroid.Launchable;
import vu.de.urpool.quickdroid.Launcher;

/**
 * 书签  继承了 可启动的  launchable
 * 
 *
 */
public class BookmarkLaunchable extends Launchable {

    private final BookmarkLauncher mBookmarkLauncher;
    private final String mUrl;

    public BookmarkLaunchable(Launcher launcher, int id, String title, String url) {
        super(launcher, id, title, url);
        // Throws ClassCastException unless the launcher is a BookmarkLauncher.
        this.mBookmarkLauncher = (BookmarkLauncher)launcher;
        this.mUrl = url;
    }

    @Override
    public Drawable getThumbnail() {
        // Every bookmark from the same launcher shows that launcher's one thumbnail.
        return mBookmarkLauncher.getThumbnail();
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Equality and hashing defer to Launchable, so mBookmarkLauncher and mUrl add nothing to them.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

}
