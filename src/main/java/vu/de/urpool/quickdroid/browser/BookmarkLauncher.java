/*
 * Abstract Launcher for browser bookmarks that adds one launcher-wide thumbnail to the base
 * contract.
 */
package vu.de.urpool.quickdroid.browser;

import android.graphics.drawable.Drawable;

import vu.de.urpool.quickdroid.Launcher;

/**
 * Launcher for browser bookmarks; every bookmark row shows the launcher's thumbnail.
 */
public abstract class BookmarkLauncher extends Launcher {

    public abstract Drawable getThumbnail();
}
