package com.c.a.b;

/**
 * Builder of the display options.
 */
public class e {

    private boolean mCacheInMemory;
    private boolean mCacheOnDisk;

    /**
     * Keep decoded bitmaps in memory.
     */
    public e a() {
        mCacheInMemory = true;
        return this;
    }

    /**
     * Keep downloaded images in the app's cache folder.
     */
    public e b() {
        mCacheOnDisk = true;
        return this;
    }

    public c_2 c() {
        return new c_2(mCacheInMemory, mCacheOnDisk);
    }
}
