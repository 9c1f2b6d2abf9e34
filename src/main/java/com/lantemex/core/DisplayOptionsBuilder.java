/*
 * Collects the two cache flags, both off by default, through chained calls and copies them into a
 * new DisplayOptions on each build. Once a flag is set it cannot be cleared, because no method
 * sets it back to false.
 */
package com.lantemex.core;

/**
 * Builder of the display options.
 */
public class DisplayOptionsBuilder {

    private boolean mCacheInMemory;
    private boolean mCacheOnDisk;

    /**
     * Keep decoded bitmaps in memory.
     */
    public DisplayOptionsBuilder cacheInMemory() {
        mCacheInMemory = true;
        return this;
    }

    /**
     * Keep downloaded images in the app's cache folder.
     */
    public DisplayOptionsBuilder cacheOnDisk() {
        mCacheOnDisk = true;
        return this;
    }

    public DisplayOptions build() {
        return new DisplayOptions(mCacheInMemory, mCacheOnDisk);
    }
}
