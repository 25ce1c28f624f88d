package com.dalvevan.one.clean.fast.utils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File sizes, deletion and the junk scanners. Each scanner walks the whole tree below the given
 * root and fills, then returns, its own static list.
 */
public class FileUtil {
    public static List<File> apkFiles = new ArrayList<>();
    public static List<File> tempFiles = new ArrayList<>();
    public static List<File> logFiles = new ArrayList<>();
    public static List<File> adFiles = new ArrayList<>();

    /**
     * Folders that ad SDKs keep their downloads and caches in.
     */
    private static final List<String> AD_FOLDERS = Arrays.asList("ad", "ads", "adcache", "ad_cache",
            ".adcache", "splashad", "admob", "applovin", "unityads", "vungle");

    /**
     * The total bytes of the files below a folder, or a file's own size.
     */
    public static long getSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * APK files.
     */
    public static List<File> scanApkFiles(File root) {
        walk(root, file -> hasExtension(file, ".apk"), apkFiles);
        return apkFiles;
    }

    /**
     * Temp files.
     */
    public static List<File> scanTempFiles(File root) {
        walk(root, file -> hasExtension(file, ".tmp") || hasExtension(file, ".temp"), tempFiles);
        return tempFiles;
    }

    /**
     * Log files.
     */
    public static List<File> scanLogFiles(File root) {
        walk(root, file -> hasExtension(file, ".log"), logFiles);
        return logFiles;
    }

    /**
     * Ad junk: the files inside the folders that ad SDKs leave.
     */
    public static List<File> scanAdFiles(File root) {
        walk(root, file -> AD_FOLDERS.contains(file.getParentFile().getName().toLowerCase(Locale.US)), adFiles);
        return adFiles;
    }

    /**
     * Files of minSize bytes or more, in a new list.
     */
    public static List<File> scanLargeFiles(File root, long minSize) {
        List<File> files = new ArrayList<>();
        walk(root, file -> file.length() >= minSize, files);
        return files;
    }

    private static boolean hasExtension(File file, String extension) {
        return file.getName().toLowerCase(Locale.US).endsWith(extension);
    }

    /**
     * Adds every file below dir that the filter accepts.
     */
    private static void walk(File dir, FileFilter filter, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, filter, out);
            } else if (filter.accept(child)) {
                out.add(child);
            }
        }
    }

    /**
     * The number part of a size as the screens show it, e.g. "12.34" for 12940000.
     */
    public static String getSizeNumber(long size) {
        return SizeFormatter.formatSize(size, 2).split(" ")[0];
    }

    /**
     * The unit part of a size as the screens show it, e.g. "MB" for 12940000.
     */
    public static String getSizeUnit(long size) {
        return SizeFormatter.formatSize(size, 2).split(" ")[1];
    }

    /**
     * Deletes a file, or a folder with everything below it.
     */
    public static boolean deleteFile(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
