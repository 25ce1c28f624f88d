/*
 * Robolectric tests of the junk scan screen. The first test writes files of known sizes on
 * external storage and waits for the scan to end. It checks the six groups and their entries,
 * unticks one entry, cleans, and checks which files were deleted. The second test presses back
 * before the scan ends and confirms the leave dialog. The documents-provider shadow and
 * TestStorage let the scan reach the Android/data tree through a granted tree URI.
 */
package com.dalvevan.one.clean.fast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalvevan.one.clean.fast.ShadowDocumentsProvider;
import com.dalvevan.one.clean.fast.TestStorage;
import com.dalvevan.one.clean.fast.TestSupport;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDocumentsProvider.class)
public class JunkCleanActivityTest {

    /**
     * Writes a file of size zero bytes under external storage, creating its parent folders, and
     * returns it.
     */
    private static File file(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void scansGroupsSkipsTheWhitelistAndCleansTheTickedEntries() throws Exception {
        TestStorage.registerDocumentsProvider();
        // Provider first, then the persisted read/write grant on the tree URI that TestStorage
        // builds from the storage root.
        TestStorage.grantDataTree(RuntimeEnvironment.getApplication());
        TestSupport.installApp("com.example.game");
        TestSupport.installApp("com.example.keep");
        // com.example.keep is whitelisted, so its 500-byte cache file must be neither listed nor
        // deleted.
        PreferenceStore.saveCleanWhiteList(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList("com.example.keep")));
        file("Android/data/com.example.game/cache/a.bin", 3000);
        file("Android/data/com.example.game/cache/img/b.bin", 1000);
        File kept = file("Android/data/com.example.keep/cache/c.bin", 500);
        File apk = file("Download/old.apk", 700);
        File tmp = file("Documents/x.tmp", 200);
        File log = file("logs/run.log", 100);
        // Selected by default: 3000 + 1000 game cache, 700 apk, 200 tmp, 100 log and 50 ad make
        // 5050 bytes, and 5050 / 1024 = 4.93 KB.
        File ad = file("com.example.game/ads/banner.jpg", 50);

        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        TextView selected = activity.findViewById(R.id.tvSelected);
        // The test takes the label gaining its suffix as the sign that the scan has ended.
        TestSupport.idleUntil(() -> selected.getText().toString().endsWith(activity.getString(R.string.junk_selected)));
        assertEquals("4.93 KB  " + activity.getString(R.string.junk_selected), selected.getText().toString());

        ExpandableListView list = activity.findViewById(R.id.cleanListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Expected group order. The second group must be empty and each other group must hold one
        // entry; the game's cache folder counts as one entry, not as its two files.
        String[] titles = {activity.getString(R.string.main_btn_memory_boost_text), activity.getString(R.string.app_residual),
                activity.getString(R.string.apk_files), activity.getString(R.string.temp_files),
                activity.getString(R.string.log_files), activity.getString(R.string.ad_junks)};
        String[] entries = {new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache").getPath(),
                null, apk.getPath(), tmp.getPath(), log.getPath(), ad.getPath()};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(adapter.getGroupView(i, false, null, list)));
            assertEquals(entries[i] == null ? 0 : 1, adapter.getChildrenCount(i));
            if (entries[i] != null) {
                assertEquals(entries[i], text(adapter.getChildView(i, 0, true, null, list)));
            }
        }

        // Unticks the apk: 5050 - 700 = 4350 bytes, and 4350 / 1024 = 4.25 KB.
        adapter.getChildView(2, 0, true, null, list).findViewById(R.id.cbSelect).performClick();
        assertEquals("4.25 KB  " + activity.getString(R.string.junk_selected), selected.getText().toString());
        // Cleaning starts CleaningUpActivity. Its intent is replayed by hand, and 7 s of looper
        // time let it start the result screen with selectSize 4350.
        activity.findViewById(R.id.btnClean).performClick();

        Intent cleaning = shadowOf(activity).getNextStartedActivity();
        CleaningUpActivity cleaningUp = Robolectric.buildActivity(CleaningUpActivity.class, cleaning).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent complete = shadowOf(cleaningUp).getNextStartedActivity();
        assertEquals(CleanCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(4350, complete.getLongExtra("selectSize", 0));
        assertFalse(new File(entries[0]).exists() || tmp.exists() || log.exists() || ad.exists());
        // The unticked apk and the whitelisted app's file must survive.
        assertTrue(apk.exists() && kept.exists());
    }

    @Test
    public void backBeforeTheScanEndsAsksToLeave() {
        // Only created, not started or resumed, so back comes while the scan has not ended.
        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).create().get();
        activity.onBackPressed();
        // Back alone must not finish the screen. Only the dialog's tvSure leaves, finishing the
        // screen and opening MainActivity.
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
