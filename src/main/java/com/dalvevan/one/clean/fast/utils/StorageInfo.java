/*
 * Reads storage facts from the platform: a cache path for a package under external storage, and
 * the free and total byte counts of the data partition through StatFs.
 */
package com.dalvevan.one.clean.fast.utils;

import android.os.Environment;
import android.os.StatFs;

public class StorageInfo {
    /**
     * The app's cache folder on external storage: <storage root>/Android/data/<pkg>/cache.
     */
    public static String getAppCacheDir(String pkg) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + pkg + "/cache";
    }

    /**
     * Builds a new StatFs on every call, so each result is read at the time of the call.
     */
    public static long getDataAvailableBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    public static long getDataTotalBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }
}
