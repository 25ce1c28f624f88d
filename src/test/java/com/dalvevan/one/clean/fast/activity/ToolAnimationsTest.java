package com.dalvevan.one.clean.fast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalvevan.one.clean.fast.TestSupport;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * Phone boost, CPU cooler and battery saver: each animation ends on its result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolAnimationsTest {

    /**
     * Not made visible: a shown window runs its animations, and the looper with them, to the end.
     */
    private static PhoneBoostActivity startPhoneBoost() {
        return Robolectric.buildActivity(PhoneBoostActivity.class).create().start().resume().get();
    }

    private static String runUntilNextScreen(Activity activity, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void phoneBoostShowsTheAppsThenItsResult() {
        for (int i = 0; i < 12; i++) {
            TestSupport.installApp("com.example.app" + i);
        }
        PhoneBoostActivity boost = startPhoneBoost();
        assertEquals(PhoneBoostCompleteActivity.class.getName(), runUntilNextScreen(boost, 10));
        assertEquals(View.GONE, boost.findViewById(R.id.rlBoost).getVisibility());
        assertEquals(View.VISIBLE, boost.findViewById(R.id.cleanSuccess).getVisibility());
        assertEquals("100%", ((TextView) boost.findViewById(R.id.tvProgress)).getText().toString());
    }

    @Test
    public void phoneBoostBackBeforeTheEndAsksToLeave() {
        TestSupport.installApp("com.example.app");
        PhoneBoostActivity boost = startPhoneBoost();
        boost.onBackPressed();
        assertTrue(!boost.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        assertTrue(boost.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(boost).getNextStartedActivity());
    }

    @Test
    public void phoneBoostWithNoAppsStillEndsOnItsResult() {
        PhoneBoostActivity boost = startPhoneBoost();
        assertEquals(PhoneBoostCompleteActivity.class.getName(), runUntilNextScreen(boost, 6));
    }

    /**
     * Destroyed midway, as on rotation, a sequence opens no result screen afterwards.
     */
    @Test
    public void destroyedSequencesOpenNothing() {
        for (Class<? extends Activity> screen : Arrays.asList(CpuCoolerActivity.class, CleaningUpActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        }
    }

    @Test
    public void cpuCoolerEndsOnItsResult() {
        CpuCoolerActivity cooler = Robolectric.buildActivity(CpuCoolerActivity.class).setup().get();
        assertEquals(CpuCoolCompleteActivity.class.getName(), runUntilNextScreen(cooler, 9));
    }

    @Test
    public void batterySaverEndsOnItsResultWithTheStoredJunkSize() {
        PreferenceStore.saveJunkSize(12940000);
        BatterySaverActivity saver = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        assertEquals(BatterySaverCompleteActivity.class.getName(), runUntilNextScreen(saver, 5));

        BatterySaverCompleteActivity result = Robolectric.buildActivity(BatterySaverCompleteActivity.class).setup().get();
        assertEquals("12.34 MB " + result.getString(R.string.clean_item_desc), ((TextView) result.findViewById(R.id.tv1)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.tv2)).getText().toString().endsWith(result.getString(R.string.phone_runs_slower)));
    }
}
