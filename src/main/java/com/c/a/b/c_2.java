package com.c.a.b;

/**
 * Display options, built by {@link e}.
 */
public final class c_2 {

    final boolean mCacheInMemory;
    final boolean mCacheOnDisk;

    c_2(boolean cacheInMemory, boolean cacheOnDisk) {
        mCacheInMemory = cacheInMemory;
        mCacheOnDisk = cacheOnDisk;
    }
}
