/*
 * Checks that the large-file screen lists only files of at least 10 MiB and cleans only the ticked
 * one. It makes files of exact lengths on external storage and lays out the list so its rows
 * exist. It clicks the backup's checkbox and cleans. Then it checks the shared path list, the
 * selectSize extra and which files remain.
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
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dalvevan.one.clean.fast.TestSupport;
import com.max.booster.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LargeFileScanActivityTest {

    private static File file(String path, long size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // setLength gives the file its size without writing its bytes.
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(size);
        }
        return file;
    }

    @Test
    public void listsOnlyLargeFilesAndCleansTheTickedOne() throws Exception {
        File movie = file("Movies/movie.mp4", 20L * 1024 * 1024);
        File backup = file("Download/backup.zip", 10L * 1024 * 1024);
        // One byte under 10 MiB. With the 20 MiB and 10 MiB files listed, group 0 must hold
        // exactly two rows.
        File small = file("Download/note.txt", 10L * 1024 * 1024 - 1);

        LargeFileScanActivity activity = Robolectric.buildActivity(LargeFileScanActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.cleanListView);
        TestSupport.idleUntil(() -> list.getExpandableListAdapter().getChildrenCount(0) == 2);
        // Measured and laid out by hand, so the ListView creates row views that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);

        // Child 0 is skipped, and the checkbox is clicked only on the row named with the backup's
        // path.
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvName)).getText().toString().equals(backup.getAbsolutePath())) {
                ((CheckBox) row.findViewById(R.id.cbSelect)).performClick();
            }
        }
        // Only the backup is ticked: 10485760 / 1024 / 1024 = 10.00 MB.
        assertEquals("10.00 MB  " + activity.getString(R.string.junk_selected), ((TextView) activity.findViewById(R.id.tvSelected)).getText().toString());
        activity.findViewById(R.id.btnClean).performClick();
        // Pressing clean leaves exactly the ticked path in JunkCleanActivity's static pathList.
        assertEquals(Collections.singletonList(backup.getAbsolutePath()), JunkCleanActivity.pathList);

        Intent cleaning = shadowOf(activity).getNextStartedActivity();
        CleaningUpActivity cleaningUp = Robolectric.buildActivity(CleaningUpActivity.class, cleaning).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent complete = shadowOf(cleaningUp).getNextStartedActivity();
        assertEquals(CleanCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(10L * 1024 * 1024, complete.getLongExtra("selectSize", 0));
        assertFalse(backup.exists());
        assertTrue(movie.exists() && small.exists());
    }
}
