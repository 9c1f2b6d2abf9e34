/*
 * Holds the two cache flags as package-private fields that ImageLoader reads directly. Instances
 * are made only through DisplayOptionsBuilder in this package.
 */
package com.lantemex.core;

/**
 * Display options, built by {@link DisplayOptionsBuilder}.
 */
public final class DisplayOptions {

    final boolean mCacheInMemory;
    final boolean mCacheOnDisk;

    DisplayOptions(boolean cacheInMemory, boolean cacheOnDisk) {
        mCacheInMemory = cacheInMemory;
        mCacheOnDisk = cacheOnDisk;
    }
}
