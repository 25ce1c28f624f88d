/*
 * Checks that each of the nine home-screen buttons starts its matching activity. It also checks
 * that PreferenceStore's main-running flag is set while the screen exists and cleared once the
 * screen is destroyed.
 */
package com.dalvevan.one.clean.fast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void everyButtonOpensItsToolAndMainRunningFollowsTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(PreferenceStore.isMainRunning());
        int[] buttons = {R.id.btnJunkClean, R.id.btnPhoneBoost, R.id.btnCpuCooler, R.id.btnBatterySaver, R.id.btnLargeFile,
                R.id.btnUninstallApp, R.id.btnCleanWhitelist, R.id.btnBoostWhitelist, R.id.btnReminderSettings};
        Class<?>[] screens = {JunkCleanActivity.class, PhoneBoostActivity.class, CpuCoolerActivity.class, BatterySaverActivity.class,
                LargeFileScanActivity.class, UninstallAppActivity.class, CleanWhitelistActivity.class, BoostWhitelistActivity.class,
                ReminderSettingsActivity.class};
        // buttons[i] must start screens[i]. Each click's intent is popped from Robolectric's
        // started-activity queue, so the next check sees only the next intent.
        for (int i = 0; i < buttons.length; i++) {
            controller.get().findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // Destroying through the controller runs onDestroy, after which the flag must be false.
        controller.destroy();
        assertFalse(PreferenceStore.isMainRunning());
    }
}
