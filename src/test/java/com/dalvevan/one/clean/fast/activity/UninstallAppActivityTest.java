package com.dalvevan.one.clean.fast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.one.clean.fast.TestSupport;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UninstallAppActivityTest {

    @Test
    public void uninstallsTheTickedAppAndDropsItWhenRemoved() {
        TestSupport.installApp("com.example.one");
        TestSupport.installApp("com.example.two");
        UninstallAppActivity activity = Robolectric.buildActivity(UninstallAppActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.cbSelect).performClick();
        activity.findViewById(R.id.btnClean).performClick();
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, prompt.getAction());
        String removed = prompt.getData().getSchemeSpecificPart();

        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + removed)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void severalTickedAppsShareOneReceiverThatDropsTheNamedApp() {
        TestSupport.installApp("com.example.one");
        TestSupport.installApp("com.example.two");
        ActivityController<UninstallAppActivity> controller = Robolectric.buildActivity(UninstallAppActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycleView);
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
        String second = ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString();
        list.getChildAt(0).findViewById(R.id.cbSelect).performClick();
        list.getChildAt(1).findViewById(R.id.cbSelect).performClick();
        controller.get().findViewById(R.id.btnClean).performClick();
        assertEquals(1, removalReceivers());

        controller.get().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + first)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(second, ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        controller.pause().stop().destroy();
        assertEquals(0, removalReceivers());
    }

    private static long removalReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_PACKAGE_REMOVED)).count();
    }
}
