package com.dalvevan.one.clean.fast.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.dalvevan.one.clean.fast.network.GrayItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * shouldEnable: off until a config is fetched, then on for non-store installs, and for store
 * installs only with the "y" variant. The app starts with no server here, so the defaults stay.
 */
@RunWith(RobolectricTestRunner.class)
public class GrayGateTest {

    private static void installedBy(String installer) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), installer, installer);
    }

    @After
    public void resetDefaults() {
        GrayGate.enabled = false;
        GrayGate.grayConfig = new GrayItem(false, false, false, 20000, 5000, "yy");
    }

    @Test
    public void offUntilAConfigIsFetched() throws Exception {
        resetDefaults();
        RuntimeEnvironment.getApplication().onCreate();
        Thread.sleep(1000);
        assertFalse(GrayGate.enabled);
        installedBy("com.example.sideloader");
        assertFalse(GrayGate.shouldEnable());
    }

    @Test
    public void followsInstallSourceAndVariant() {
        GrayGate.enabled = true;
        installedBy("com.example.sideloader");
        GrayGate.grayConfig.setWeizhuang("xn");
        assertTrue(GrayGate.shouldEnable());

        installedBy("com.android.vending");
        assertFalse(GrayGate.shouldEnable());
        GrayGate.grayConfig.setWeizhuang("xy");
        assertTrue(GrayGate.shouldEnable());
    }
}
