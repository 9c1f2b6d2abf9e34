/*
 * Opens an input stream for a URI, choosing the method by its scheme. Web schemes go to the
 * subclass's openHttpStream. File URIs are opened through URL with an 8 KB buffer, and assets URIs
 * are read from the app's AssetManager. Any other scheme goes to openFallbackStream, which returns
 * null unless a subclass overrides it. The Context given to the constructor is used only for the
 * asset case.
 */
package com.lantemex.core.stream;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public abstract class BaseUriStreamFetcher {


    /**
     * Fetch an input stream to get bitmap, using different methods for different protocols
     */
    public InputStream getStream(URI uri) throws IOException {
        String scheme = uri.getScheme();
        InputStream imageStream;
        // Scheme matching is case-sensitive, and a URI with no scheme (null) falls through to
        // openFallbackStream.
        if ("http".equals(scheme) || "https".equals(scheme) || "ftp".equals(scheme)) {
            imageStream = openHttpStream(uri);
        } else if ("file".equals(scheme)) {
            imageStream = openFileStream(uri);
        } else if ("assets".equals(scheme)) {
            imageStream = openAssetStream(uri);
        } else {
            imageStream = openFallbackStream(uri);
        }

        return imageStream;
    }

    /**
     * Package-private, so only classes in this package can construct and subclass it.
     */
    BaseUriStreamFetcher(Context context) {
            this.context = context;
    }

    protected InputStream openFallbackStream(URI uri) {
        return null;
    }

    private Context context;

    protected InputStream openFileStream(URI uri) throws IOException {
        return new BufferedInputStream(uri.toURL().openStream(), 1024 * 8);
    }

    protected abstract InputStream openHttpStream(URI uri) throws IOException;


    protected InputStream openAssetStream(URI uri) throws IOException {
        String filePath = uri.toString().substring("assets://".length());
        return context.getAssets().open(filePath);
    }

}
