/*
 * Fetches a URL with one blocking HttpURLConnection GET and returns the whole body as text,
 * turning every failure into null after a log line. The connection is disconnected in the finally
 * block, whatever path the method leaves by.
 */
package com.lenovo.search.next.newimplement.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP GET; call it off the UI thread.
 */
public class HttpUtils {
    /**
     * Up to 10 s to connect and 20 s between reads, so a stalled server ends in an exception and a
     * null result rather than a hang.
     */
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final int READ_TIMEOUT_MS = 20000;

    /**
     * Returns the body as UTF-8 text, or null for a null url, a status other than 200 or an I/O
     * error.
     */
    public static String getUrl(String url) {
        if (url == null) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            // getResponseCode sends the request and waits for the status line; a 404 or a 500 ends
            // here with null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("lenovo_search", "get url " + url + " status " + connection.getResponseCode());
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            // The bytes are decoded only after the body is complete, so a multi-byte character
            // split across two 8192-byte reads stays whole.
            return out.toString("UTF-8");
        } catch (Exception e) {
            Log.e("lenovo_search", "get url error: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
