/*
 * Robolectric checks of the buttons and back arrow on the four result screens. The button checks
 * build a fresh screen for each button, because a click finishes the screen. The back test covers
 * both values of PreferenceStore's main-running flag and clears it afterwards.
 */
package com.dalvevan.one.clean.fast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The four result screens: btn1..btn5 open the other tools, back goes home unless home is running.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {
    /**
     * Order matters: BUTTONS[i] is paired with the i-th tool class passed to assertButtonsOpen.
     */
    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};

    /**
     * tools needs at least as many classes as BUTTONS (five in each call here), or indexing fails.
     */
    private static void assertButtonsOpen(Class<? extends Activity> screen, Class<?>... tools) {
        for (int i = 0; i < BUTTONS.length; i++) {
            // A new activity for each button, since the click before finished the previous one.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void buttonsOpenTheOtherTools() {
        // Each screen's five buttons open the five tools other than its own; for example, the
        // clean result has no junk-clean button.
        assertButtonsOpen(CleanCompleteActivity.class, PhoneBoostActivity.class, BatterySaverActivity.class,
                CpuCoolerActivity.class, LargeFileScanActivity.class, UninstallAppActivity.class);
        assertButtonsOpen(PhoneBoostCompleteActivity.class, JunkCleanActivity.class, BatterySaverActivity.class,
                CpuCoolerActivity.class, LargeFileScanActivity.class, UninstallAppActivity.class);
        assertButtonsOpen(CpuCoolCompleteActivity.class, JunkCleanActivity.class, PhoneBoostActivity.class,
                BatterySaverActivity.class, LargeFileScanActivity.class, UninstallAppActivity.class);
        assertButtonsOpen(BatterySaverCompleteActivity.class, JunkCleanActivity.class, PhoneBoostActivity.class,
                CpuCoolerActivity.class, LargeFileScanActivity.class, UninstallAppActivity.class);
    }

    @Test
    public void backGoesHomeOnlyWhenHomeIsNotRunning() {
        // The flag is off here, so back both opens MainActivity and finishes the screen.
        Activity screen = Robolectric.buildActivity(CpuCoolCompleteActivity.class).setup().get();
        screen.findViewById(R.id.ivBack).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        PreferenceStore.setMainRunning(true);
        try {
            screen = Robolectric.buildActivity(PhoneBoostCompleteActivity.class).setup().get();
            screen.findViewById(R.id.ivBack).performClick();
            // With home marked as running, back only finishes the screen and starts nothing.
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(screen.isFinishing());
        } finally {
            // Clears the flag even if an assertion fails, so it does not carry into later tests.
            PreferenceStore.setMainRunning(false);
        }
    }
}
