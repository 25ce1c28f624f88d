/*
 * Reads and writes the app's settings in one private SharedPreferences file through static
 * methods. The file is looked up through the Application instance, except where a Context is
 * passed in. Whitelists are stored as one comma-joined string and split into a new, mutable list
 * on each read. Writes use apply, so they reach disk asynchronously while reads see the new value
 * at once.
 */
package com.dalvevan.one.clean.fast.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalvevan.one.clean.fast.SecurityApplication;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's stored settings, kept in SharedPreferences. Only whether MainActivity is running lives
 * in memory.
 */
public class PreferenceStore {
    private static final String PREFS_NAME = "cleaner_prefs";
    private static final String KEY_CLEAN_WHITE_LIST = "clean_white_list";
    private static final String KEY_BOOST_WHITE_LIST = "boost_white_list";
    private static final String KEY_JUNK_SIZE = "junk_size";
    private static final String KEY_BOOST_FINISH_TIME = "boost_finish_time";
    private static final String KEY_JUNK_FINISH = "junk_finish";
    private static final String KEY_JUNK_NOTIFICATION = "junk_notification_open";
    private static final String KEY_BOOST_NOTIFICATION = "boost_notification_open";
    private static final String KEY_RESIDUAL_NOTIFICATION = "residual_notification_open";

    /**
     * Kept only in memory, so it starts false in each new process.
     */
    private static boolean mainRunning;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Works only after SecurityApplication.onCreate has run, because getInstance is null before
     * that.
     */
    private static SharedPreferences prefs() {
        return prefs(SecurityApplication.getInstance());
    }

    private static ArrayList<String> getList(String key) {
        String value = prefs().getString(key, "");
        // An empty value means no entries, because splitting it would give a list holding one
        // empty name; "a,b" gives [a, b].
        return TextUtils.isEmpty(value) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }

    private static void saveList(Context context, String key, ArrayList<String> packages) {
        // A package name containing a comma would come back as two entries. An empty list is
        // stored as an empty string, which getList reads back as empty.
        prefs(context).edit().putString(key, TextUtils.join(",", packages)).apply();
    }

    /**
     * Package names that the junk scan skips.
     */
    public static ArrayList<String> getCleanWhiteList() {
        return getList(KEY_CLEAN_WHITE_LIST);
    }

    public static void saveCleanWhiteList(Context context, ArrayList<String> packages) {
        saveList(context, KEY_CLEAN_WHITE_LIST, packages);
    }

    /**
     * Package names on the boost whitelist.
     */
    public static ArrayList<String> getBoostWhiteList() {
        return getList(KEY_BOOST_WHITE_LIST);
    }

    public static void saveBoostWhiteList(Context context, ArrayList<String> packages) {
        saveList(context, KEY_BOOST_WHITE_LIST, packages);
    }

    public static long getJunkSize() {
        // Returns 0 until a size has been saved.
        return prefs().getLong(KEY_JUNK_SIZE, 0);
    }

    public static void saveJunkSize(long size) {
        prefs().edit().putLong(KEY_JUNK_SIZE, size).apply();
    }

    public static void setBoostFinishTime(long time) {
        prefs().edit().putLong(KEY_BOOST_FINISH_TIME, time).apply();
    }

    public static void setJunkFinishTime(long time) {
        prefs().edit().putLong(KEY_JUNK_FINISH, time).apply();
    }

    public static boolean isJunkNotificationOpen() {
        // The notification switches default to on until they are set to false.
        return prefs().getBoolean(KEY_JUNK_NOTIFICATION, true);
    }

    public static void setJunkNotificationOpen(boolean open) {
        prefs().edit().putBoolean(KEY_JUNK_NOTIFICATION, open).apply();
    }

    public static boolean isBoostNotificationOpen() {
        return prefs().getBoolean(KEY_BOOST_NOTIFICATION, true);
    }

    public static void setBoostNotificationOpen(boolean open) {
        prefs().edit().putBoolean(KEY_BOOST_NOTIFICATION, open).apply();
    }

    public static boolean isResidualNotificationOpen() {
        return prefs().getBoolean(KEY_RESIDUAL_NOTIFICATION, true);
    }

    public static void setResidualNotificationOpen(boolean open) {
        prefs().edit().putBoolean(KEY_RESIDUAL_NOTIFICATION, open).apply();
    }

    /**
     * True from MainActivity's creation to its destruction.
     */
    public static boolean isMainRunning() {
        return mainRunning;
    }

    public static void setMainRunning(boolean running) {
        mainRunning = running;
    }
}
