/*
 * Opens http, https and ftp URIs through URLConnection with configurable connect and read
 * timeouts. The response is buffered in 8 KB chunks and wrapped in a BufferedStreamWrapper; file,
 * assets and other schemes keep the base class's handling.
 */
package com.lantemex.core.stream;

import android.content.Context;

import com.lantemex.lib.core.io.BufferedStreamWrapper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;

public class NetworkStreamFetcher extends BaseUriStreamFetcher {

    private int connectTimeout;
    private int readTimeout;

    public NetworkStreamFetcher(Context context) {
        // Defaults are 5000 ms to connect and 20000 ms to read, in milliseconds as URLConnection
        // expects.
        this(context, 5 * 1000, 20 * 1000);
    }

    public NetworkStreamFetcher(Context context, int connectTimeout, int readTimeout) {
        super(context);
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Override
    public InputStream openHttpStream(URI uri) throws IOException {
        URLConnection conn = uri.toURL().openConnection();
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        return new BufferedStreamWrapper(new BufferedInputStream(conn.getInputStream(), 1024 * 8));
    }
}
