/*
 * File helpers for card json. getCardJsonFileName builds the file name; copyAssetToPath and
 * saveStringToFile both feed an input stream to writeStream, which creates the parent folders and
 * writes the file; getFileContent reads a file back as UTF-8 text. The I/O methods log an
 * IOException and report it by returning false or null instead of throwing it.
 */
package com.lenovo.search.next.newimplement.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Card json files: names, copies from the assets, reads and writes.
 */
public class FileUtils {

    /**
     * Card names hold no "_", so the name splits back into name and version.
     */
    public static String getCardJsonFileName(String name, String version) {
        // For name "weather" and version "3" the result is "weather_3.json".
        return name + "_" + version + ".json";
    }

    /**
     * Copies assets/assetPath to destPath, creating its folders. False when the asset is missing
     * or the copy fails.
     */
    public static boolean copyAssetToPath(Context context, String assetPath, String destPath) {
        InputStream in = null;
        try {
            in = context.getAssets().open(assetPath);
            // writeStream reads the asset to its end but does not close it; the finally block
            // below does.
            return writeStream(in, destPath);
        } catch (IOException e) {
            Log.d("lenovo_search", "no asset " + assetPath);
            return false;
        } finally {
            // Also runs after a failed open, where in is still null and close skips it.
            close(in);
        }
    }

    /**
     * The whole file as UTF-8 text, or null when it cannot be read.
     */
    public static String getFileContent(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Decoding only after the whole file is buffered keeps a UTF-8 character that spans
            // two reads from being split.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("lenovo_search", "read file error: " + file, e);
            return null;
        } finally {
            close(in);
        }
    }

    public static boolean saveStringToFile(String content, String path) {
        try {
            // content must not be null; the byte stream over it holds no system resource, so it is
            // not closed.
            return writeStream(new java.io.ByteArrayInputStream(content.getBytes("UTF-8")), path);
        } catch (IOException e) {
            Log.e("lenovo_search", "save file error: " + path, e);
            return false;
        }
    }

    private static boolean writeStream(InputStream in, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // A missing folder that cannot be created fails the write before any file is opened; an
        // existing folder skips mkdirs.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        OutputStream out = null;
        try {
            // FileOutputStream replaces any file already at path, truncating it before the copy.
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            Log.e("lenovo_search", "write file error: " + path, e);
            return false;
        } finally {
            // Only the output is closed here; the input stays owned by the caller.
            close(out);
        }
    }

    /**
     * Errors from close are dropped, so a failed close never changes a result already decided.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }
}
