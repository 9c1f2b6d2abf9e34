/*
 * Shows an image url in an ImageView. displayImage checks the memory cache on the caller's thread.
 * On a miss it hands the work to a three-thread pool, where load reads the disk copy or downloads
 * and stores the image, and then posts the result to the main handler. mViewUrls holds each view's
 * latest url, and the posted callback compares against it, so a view that was given another url
 * meanwhile is neither painted nor has the old image cached. The singleton shares one executor,
 * memory cache and displayer among all callers.
 */
package com.lantemex.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.lantemex.core.assist.FailReason;
import com.lantemex.core.assist.ImageLoadingListener;
import com.lantemex.core.display.ImageViewDisplayer;
import com.lantemex.core.stream.NetworkStreamFetcher;
import com.lantemex.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image loader: fetches an image url off the UI thread (NetworkStreamFetcher), decodes it and shows
 * it in the ImageView on the main thread (ImageViewDisplayer). Needs no set-up.
 */
public class ImageLoader {

    private static ImageLoader sInstance;

    /**
     * At most three loads run at once; further requests wait in the pool's queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ImageViewDisplayer mDisplayer = new ImageViewDisplayer();
    /** the url each view last asked for; touched on the main thread only */
    private final Map<ImageView, String> mViewUrls = new WeakHashMap<ImageView, String>();
    /**
     * Bounded by bytes rather than entries, because sizeOf returns each bitmap's byte count. The 4
     * MB budget holds four 512x512 ARGB_8888 bitmaps (1 MB each) before the least recently used
     * one is evicted.
     */
    private final LruCache<String, Bitmap> mMemoryCache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /**
     * Synchronized, so two threads calling it for the first time at once cannot both create an
     * instance. The instance then lives as long as the process.
     */
    public static synchronized ImageLoader getInstance() {
        if (sInstance == null) {
            sInstance = new ImageLoader();
        }
        return sInstance;
    }

    /**
     * Loads uri into imageView. The listener hears onLoadingStarted at once, then on the main thread
     * onLoadingComplete (bitmap already shown), onLoadingFailed, or onLoadingCancelled when the view
     * was given another uri meanwhile.
     */
    public void displayImage(final String uri, final ImageView imageView, final DisplayOptions options,
            final ImageLoadingListener listener) {
        // Recorded first, so any earlier load still running for this view will find a different
        // url and report cancelled.
        mViewUrls.put(imageView, uri);
        listener.onLoadingStarted();
        // The memory cache is read only when the options allow it, and this happens on the calling
        // thread. A hit is shown at once and never reaches the executor.
        Bitmap cached = options.mCacheInMemory ? mMemoryCache.get(uri) : null;
        if (cached != null) {
            mDisplayer.display(cached, imageView);
            listener.onLoadingComplete(cached);
            return;
        }
        // load uses this context for the cache directory and the network fetcher.
        final Context context = imageView.getContext().getApplicationContext();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Throwable error = null;
                try {
                    // Any exception becomes a null bitmap plus a cause, and the callback then
                    // reports a failure with that cause. A null result without an exception gives
                    // a failure whose cause is null.
                    bitmap = load(context, uri, options);
                } catch (Exception e) {
                    error = e;
                    LogUtil.error(e, "load image error: %s", uri);
                }
                final Bitmap result = bitmap;
                final Throwable cause = error;
                // The view, mViewUrls and the memory-cache put are touched here only from the main
                // looper.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The url check comes before the null check, so a request that has gone
                        // stale reports cancelled even if it also failed.
                        if (!uri.equals(mViewUrls.get(imageView))) {
                            listener.onLoadingCancelled();
                        } else if (result == null) {
                            listener.onLoadingFailed(new FailReason("no image from " + uri, cause));
                        } else {
                            if (options.mCacheInMemory) {
                                mMemoryCache.put(uri, result);
                            }
                            mDisplayer.display(result, imageView);
                            listener.onLoadingComplete(result);
                        }
                    }
                });
            }
        });
    }

    private Bitmap load(Context context, String uri, DisplayOptions options) throws IOException {
        // The disk name is the hex form of the url's hashCode under cache/images. For example, a
        // hash of 255 gives images/ff, and a negative hash gives eight hex digits.
        File diskFile = new File(context.getCacheDir(), "images/" + Integer.toHexString(uri.hashCode()));
        // A cached file that does not decode falls through to a new download, which overwrites it.
        if (options.mCacheOnDisk && diskFile.exists()) {
            Bitmap bitmap = decode(new FileInputStream(diskFile));
            if (bitmap != null) {
                return bitmap;
            }
        }
        InputStream stream = new NetworkStreamFetcher(context).getStream(URI.create(uri));
        if (stream == null) {
            return null;
        }
        // Without disk caching, the network stream is decoded directly, and decode closes it.
        if (!options.mCacheOnDisk) {
            return decode(stream);
        }
        // The download is first copied whole into the file and then decoded from the file. The
        // finally block closes both streams even if the copy throws.
        diskFile.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(diskFile);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            out.close();
            stream.close();
        }
        Bitmap bitmap = decode(new FileInputStream(diskFile));
        // A download that does not decode is deleted, so the next call fetches it again instead of
        // reading the bad file.
        if (bitmap == null) {
            diskFile.delete();
        }
        return bitmap;
    }

    private Bitmap decode(InputStream stream) throws IOException {
        try {
            // decodeStream returns null for data it cannot decode, and the stream is closed either
            // way.
            return BitmapFactory.decodeStream(stream);
        } finally {
            stream.close();
        }
    }
}
