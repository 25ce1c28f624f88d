package com.dalvevan.one.clean.fast.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void valuesPersistInSharedPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(PreferenceStore.getCleanWhiteList().isEmpty());
        PreferenceStore.saveCleanWhiteList(app, new ArrayList<>(Arrays.asList("com.a", "com.b")));
        PreferenceStore.saveBoostWhiteList(app, new ArrayList<>(Arrays.asList("com.c")));
        PreferenceStore.saveJunkSize(5000000000L);
        PreferenceStore.setResidualNotificationOpen(false);

        assertEquals(Arrays.asList("com.a", "com.b"), PreferenceStore.getCleanWhiteList());
        assertEquals(Arrays.asList("com.c"), PreferenceStore.getBoostWhiteList());
        assertEquals(5000000000L, PreferenceStore.getJunkSize());
        assertEquals("com.a,com.b", app.getSharedPreferences("cleaner_prefs", Context.MODE_PRIVATE).getString("clean_white_list", ""));
        assertTrue(PreferenceStore.isJunkNotificationOpen() && !PreferenceStore.isResidualNotificationOpen());

        PreferenceStore.saveCleanWhiteList(app, new ArrayList<>());
        assertTrue(PreferenceStore.getCleanWhiteList().isEmpty());
    }
}
