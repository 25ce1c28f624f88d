package com.dalvevan.one.clean.fast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.one.clean.fast.TestSupport;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
