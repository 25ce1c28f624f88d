/*
 * Scans external storage on a background thread for files of at least LARGE_FILE_SIZE and lists
 * them as the children of one expandable group. initData builds the group and adapter and starts
 * the scan. The thread posts SCAN_FINISH to the main-thread handler, which fills the group and
 * shows the found total. Ticks from the adapter's listeners recompute the selected total in
 * updateSelectSize. The clean button copies the ticked paths and their bytes into
 * JunkCleanActivity's static fields, then opens CleaningUpActivity.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.adapter.JunkExpandableAdapter;
import com.dalvevan.one.clean.fast.model.JunkGroup;
import com.dalvevan.one.clean.fast.utils.FileUtil;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.dalvevan.one.clean.fast.utils.SizeFormatter;
import com.max.booster.cleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the large files on external storage, none ticked, and hands the ticked ones to the junk
 * clean flow (CleaningUpActivity deletes them).
 */
public class LargeFileScanActivity extends AppCompatActivity implements JunkExpandableAdapter.OnGroupSizeChangeListener,
        JunkExpandableAdapter.OnChildSizeChangeListener {
    public static final int SCAN_FINISH = 1;
    /**
     * Files of 10 MB or more are listed.
     */
    public static final long LARGE_FILE_SIZE = 10L * 1024 * 1024;

    private ImageButton ivBack;
    private ExpandableListView mListView;
    private Button btnClean;
    private TextView tvNum;
    private TextView tvUnit;
    private TextView tvFound;
    private TextView tvSelected;
    private JunkExpandableAdapter mAdapter;

    private final JunkGroup mGroup = new JunkGroup();
    private final List<JunkGroup> mList = new ArrayList<>();
    /**
     * Set only on the main thread when results arrive, and it guards the clean button, which reads
     * mGroup.children.
     */
    private boolean isFinishScan;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SCAN_FINISH) {
                // The scan thread always sends a List of JunkGroup, and this keeps a reference to
                // that same list, so the thread must not touch it after sending.
                mGroup.children = (List<JunkGroup>) msg.obj;
                mGroup.expanded = true;
                isFinishScan = true;
                // The found total counts every child, ticked or not; for example, files of 15 MB
                // and 20 MB give 15728640 + 20971520 = 36700160 bytes.
                long totalSize = 0;
                for (JunkGroup child : mGroup.children) {
                    totalSize += child.totalSize;
                }
                tvNum.setText(FileUtil.getSizeNumber(totalSize));
                tvUnit.setText(FileUtil.getSizeUnit(totalSize));
                tvFound.setVisibility(View.VISIBLE);
                // updateSelectSize also tells the adapter of the new children.
                updateSelectSize();
                // Group 0 is mGroup, the only group in mList.
                mListView.expandGroup(0);
            }
        }
    };

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        mListView = findViewById(R.id.cleanListView);
        btnClean = findViewById(R.id.btnClean);
        tvNum = findViewById(R.id.tvNum);
        tvUnit = findViewById(R.id.tvUnit);
        tvFound = findViewById(R.id.tvFound);
        tvSelected = findViewById(R.id.tvSelected);
    }

    private void initListener() {
        ivBack.setOnClickListener(view -> onBackPressed());
        btnClean.setOnClickListener(view -> {
            if (!isFinishScan) {
                Toast.makeText(this, getString(R.string.tip_wait_for_scan), Toast.LENGTH_SHORT).show();
                return;
            }
            // The shared static fields are reset first so that an earlier selection does not carry
            // over into this clean.
            JunkCleanActivity.pathList.clear();
            JunkCleanActivity.selectSize = 0;
            // Only ticked children are passed on; if none are ticked, an empty list and a size of
            // 0 go to the cleaning screen.
            for (JunkGroup child : mGroup.children) {
                if (child.selected) {
                    JunkCleanActivity.pathList.add(child.path);
                    JunkCleanActivity.selectSize += child.totalSize;
                }
            }
            startActivity(new Intent(this, CleaningUpActivity.class));
            // Finishing removes this screen, so going back from the cleaning screen does not
            // return here.
            finish();
        });
    }

    private void initData() {
        mGroup.name = getString(R.string.large_files);
        mGroup.selected = false;
        mList.add(mGroup);
        mAdapter = new JunkExpandableAdapter(this, mList);
        mAdapter.setGroupSizeChangeListener(this);
        mAdapter.setChildSizeChangeListener(this);
        mListView.setAdapter(mAdapter);
        // The walk over all of external storage runs off the main thread, and its results reach
        // the views only through mHandler.
        new Thread(() -> {
            List<JunkGroup> children = new ArrayList<>();
            for (File file : FileUtil.scanLargeFiles(Environment.getExternalStorageDirectory(), LARGE_FILE_SIZE)) {
                JunkGroup data = new JunkGroup();
                // count holds a drawable resource id for the row icon, not a number of files.
                data.count = R.drawable.ic_large_file_file_type;
                data.name = file.getName();
                data.totalSize = file.length();
                data.path = file.getAbsolutePath();
                data.selected = false;
                children.add(data);
            }
            mHandler.obtainMessage(SCAN_FINISH, children).sendToTarget();
        }).start();
    }

    private void updateSelectSize() {
        long totalSize = 0;
        boolean all = true;
        for (JunkGroup child : mGroup.children) {
            if (child.selected) {
                totalSize += child.totalSize;
            } else {
                all = false;
            }
        }
        // all stays true when the loop runs zero times, so an empty list needs this extra check to
        // leave the group box unticked.
        mGroup.selected = all && !mGroup.children.isEmpty();
        mGroup.totalSize = totalSize;
        mAdapter.notifyDataSetChanged();
        // Shows the ticked bytes, unlike tvNum and tvUnit, which show the total found.
        tvSelected.setText(String.format("%s  %s", SizeFormatter.formatSize(totalSize, 2), getString(R.string.junk_selected)));
    }

    @Override
    public void onGroupSizeChange(int groupPosition, boolean selected) {
        // A group tick gives every child the same state before the totals are recomputed.
        for (JunkGroup child : mGroup.children) {
            child.selected = selected;
        }
        updateSelectSize();
    }

    @Override
    public void onChildSizeChange(int groupPosition) {
        // groupPosition is ignored because there is only one group.
        updateSelectSize();
    }

    @Override
    public void onBackPressed() {
        // Starts the home screen first when it isn't running, so leaving this screen lands there.
        if (!PreferenceStore.isMainRunning()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_file_scan);
        // initView must come first because initListener and initData use the views; initData comes
        // last because the scan result needs the adapter to be set.
        initView();
        initListener();
        initData();
    }
}
