/*
 * Robolectric tests of the clean and boost whitelist screens and the reminder settings screen,
 * checked through PreferenceStore. whitelistSecondApp installs two apps and waits until the
 * loading overlay hides. It then lays out the list, flips the second app's switch and destroys the
 * screen. One test looks into the main looper's message queue to catch the scan result posted but
 * not yet handled. It then destroys the screen and checks that the stored lists are unchanged.
 */
package com.dalvevan.one.clean.fast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.one.clean.fast.TestSupport;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The clean and boost whitelists and the reminder switches keep what the user sets.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivitiesTest {

    /**
     * Turns on the switch of com.example.two and closes the screen.
     */
    private static void whitelistSecondApp(Class<? extends Activity> screen) throws InterruptedException {
        TestSupport.installApp("com.example.one");
        TestSupport.installApp("com.example.two");
        // setup() starts the screen; the end of its scan shows as rlLoading turning GONE.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        View loading = controller.get().findViewById(R.id.rlLoading);
        TestSupport.idleUntil(() -> loading.getVisibility() == View.GONE);
        RecyclerView list = controller.get().findViewById(R.id.recycleView);
        // RecyclerView creates no rows until it is measured and laid out, so this is done by hand
        // at 1080 by 2000.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvName)).getText().toString().equals("com.example.two")) {
                row.findViewById(R.id.ivSwitch).performClick();
            }
        }
        // Destroyed before the callers read the stored lists.
        controller.destroy();
    }

    @Test
    public void cleanWhitelistIsStored() throws Exception {
        whitelistSecondApp(CleanWhitelistActivity.class);
        assertEquals(Collections.singletonList("com.example.two"), PreferenceStore.getCleanWhiteList());
        // Turning on a clean-whitelist switch must leave the boost whitelist empty.
        assertTrue(PreferenceStore.getBoostWhiteList().isEmpty());
    }

    @Test
    public void boostWhitelistIsStored() throws Exception {
        whitelistSecondApp(BoostWhitelistActivity.class);
        assertEquals(Collections.singletonList("com.example.two"), PreferenceStore.getBoostWhiteList());
    }

    /**
     * The scanned apps reach the list only on the main thread when the scan ends, and closing the
     * screen before that keeps the stored whitelist.
     */
    @Test
    public void closingBeforeTheScanEndsKeepsTheStoredWhitelists() throws Exception {
        TestSupport.installApp("com.example.one");
        // The same one-entry list is saved for both whitelists, and each screen must leave it
        // unchanged.
        ArrayList<String> stored = new ArrayList<>(Collections.singletonList("com.example.one"));
        PreferenceStore.saveBoostWhiteList(RuntimeEnvironment.getApplication(), stored);
        PreferenceStore.saveCleanWhiteList(RuntimeEnvironment.getApplication(), stored);
        for (Class<? extends Activity> screen : Arrays.asList(CleanWhitelistActivity.class, BoostWhitelistActivity.class)) {
            // create() only. The looper is never idled in this loop, so the scan's posted result
            // stays queued.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
            // Waits up to 500 × 20 ms = 10 s for the scan thread to post. Sleeping does not run
            // the looper.
            for (int i = 0; i < 500 && !scanResultQueued(screen); i++) {
                Thread.sleep(20);
            }
            assertTrue(scanResultQueued(screen));
            // The result is still unhandled, so the adapter is empty when the screen is destroyed.
            assertEquals(0, ((RecyclerView) controller.get().findViewById(R.id.recycleView)).getAdapter().getItemCount());
            controller.destroy();
        }
        assertEquals(stored, PreferenceStore.getCleanWhiteList());
        assertEquals(stored, PreferenceStore.getBoostWhiteList());
    }

    /**
     * Whether the screen's scan thread has posted FINISH_FIND (1 on both screens) to the main
     * looper, which has not run it yet.
     */
    private static boolean scanResultQueued(Class<? extends Activity> screen) {
        // Walks the queue's private mMessages/next chain by reflection. It holds the queue's
        // monitor, the same lock MessageQueue takes when a message is enqueued, so a post from the
        // scan thread cannot change the chain mid-walk.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        synchronized (queue) {
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                // Matches on both what and the handler's enclosing class, so the other screen's
                // handler, or any handler using the same what, is not counted.
                if (m.what == CleanWhitelistActivity.FINISH_FIND && m.getTarget() != null
                        && m.getTarget().getClass().getEnclosingClass() == screen) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void reminderSwitchesAreStoredAndShown() {
        ReminderSettingsActivity activity = Robolectric.buildActivity(ReminderSettingsActivity.class).setup().get();
        // With nothing stored yet, the boost reminder reads as on.
        assertTrue(PreferenceStore.isBoostNotificationOpen());
        // ivSwitch2 flips only the boost reminder; the junk and residual reminders stay on.
        activity.findViewById(R.id.ivSwitch2).performClick();
        assertFalse(PreferenceStore.isBoostNotificationOpen());
        assertTrue(PreferenceStore.isJunkNotificationOpen() && PreferenceStore.isResidualNotificationOpen());

        // A second instance shows the stored state: switch 2 is drawn closed and switch 1 is still
        // open.
        activity = Robolectric.buildActivity(ReminderSettingsActivity.class).setup().get();
        ImageView boostSwitch = activity.findViewById(R.id.ivSwitch2);
        assertEquals(R.drawable.ic_switch_close, shadowOf(boostSwitch.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_switch_open, shadowOf(((ImageView) activity.findViewById(R.id.ivSwitch1)).getDrawable()).getCreatedFromResId());
    }
}
