/*
 * Reads string settings from settings.config in the .lasf_lite folder on external storage and
 * caches them in one static Properties object. Every getString call goes through loadSettings,
 * which rereads the file at most once every 30 seconds. A missing file empties the cache. A failed
 * read writes a warning file with the stack trace next to the config file.
 */
package com.lenovo.voice;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Properties;

public class LasfSettings {
    private static Properties properties = new Properties();
    /**
     * Zero until the first load, so the first getString always reads the file.
     */
    public static long lastLoadTime = 0l;

    /**
     * The lock covers only loading; Properties is itself synchronized, so the reads in getString
     * run outside this lock.
     */
    private static synchronized void loadSettings() {
        // Throttle: a load at t=100000 followed by a call at t=120000 gives a difference of 20000,
        // which is under 30000, so the cached values are returned.
        if ((System.currentTimeMillis() - lastLoadTime) < 30000) return;

        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), ".lasf_lite");
        File config = new File(dir, "settings.config");

        if (!config.exists()) {
            // A removed file clears earlier values, so every getString falls back to its default.
            properties.clear();
        } else {
            InputStream is = null;
            try {
                is = new FileInputStream(config);
                // load adds to the existing entries without clearing them first, so a key deleted
                // from the file keeps its old value while the file still exists.
                properties.load(is);
            } catch (Exception e) {
                // The warning file, warning-settings.config.txt, is written only when the folder
                // is writable and is overwritten each time because append is false.
                File out = new File(dir, "warning-" + config.getName() + ".txt");
                if (dir.canWrite()) {
                    FileWriter fw = null;
                    try {
                        fw = new FileWriter(out, false);
                        fw.write("读取配置文件出错\r\n\r\n==========\r\n");
                        e.printStackTrace(new PrintWriter(fw));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    } finally {
                        if (fw != null) {
                            try {
                                fw.close();
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The timestamp is set even after a failed read, so the next attempt also waits 30
        // seconds.
        lastLoadTime = System.currentTimeMillis();
    }

    public static String getString(String key, String defValue) {
        loadSettings();
        return properties.getProperty(key, defValue);
    }
}
