/*
 * Runs a junk-file scan and shows its results in an expandable list of six fixed categories: app
 * caches, app residue, APK files, temporary files, log files and ad junk. onCreate builds the
 * adapter and the empty groups, then starts a background thread that fills each group's children.
 * The thread reports progress through a main-looper Handler, which updates the size readout and,
 * at the end, totals the groups and unlocks the clean button. Group and child checkbox callbacks
 * from the adapter keep group selection, child selection and the "selected" total in step.
 * Pressing clean collects the selected paths and sizes into static fields before moving on to
 * CleaningUpActivity.
 */
package com.dalvevan.one.clean.fast.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;

import com.dalvevan.one.clean.fast.SecurityApplication;
import com.dalvevan.one.clean.fast.adapter.JunkExpandableAdapter;
import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.event.IntValue;
import com.dalvevan.one.clean.fast.model.JunkGroup;
import com.dalvevan.one.clean.fast.utils.DocumentFileUtil;
import com.dalvevan.one.clean.fast.utils.DisplayUtils;
import com.dalvevan.one.clean.fast.utils.FileUtil;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.dalvevan.one.clean.fast.utils.SizeFormatter;
import com.dalvevan.one.clean.fast.utils.StorageInfo;
import com.max.booster.cleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JunkCleanActivity extends AppCompatActivity implements JunkExpandableAdapter.OnGroupSizeChangeListener,
        JunkExpandableAdapter.OnChildSizeChangeListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {
    private static final String TAG = "JunkCleanActivity";

    /**
     * Message codes for ScanHandler: UPDATE_NUM after each file category is filled, SCAN_FINISH
     * once at the end, UPDATE_SIZE after each app cache found.
     */
    public static final int UPDATE_NUM = 1;
    public static final int SCAN_FINISH = 2;
    public static final int UPDATE_SIZE = 3;

    private FrameLayout flNativeAdContainer;
    private ImageButton ivBack;
    private ExpandableListView mListView;
    private Button btnClean;
    private TextView tvNum;
    private TextView tvUnit;
    private TextView tvFound;
    private TextView tvSelected;
    private JunkExpandableAdapter mAdapter;

    /**
     * Both lists receive the same six JunkGroup objects in initGroup. The scan thread writes
     * children through mTempList, and the handler later points mList at mTempList, so both views
     * see the same groups.
     */
    private List<JunkGroup> mList = new ArrayList<>();
    private List<JunkGroup> mTempList = new ArrayList<>();


    /**
     * Static, so the selected paths and their total size stay set after this activity calls
     * finish(). initData resets them, and getSelectData appends to them when clean is pressed.
     */
    public static List<String> pathList = new ArrayList<>();
    public static long selectSize = 0;
    /**
     * False until the handler processes SCAN_FINISH. While false, back opens the exit dialog and
     * the clean button only shows a toast.
     */
    private boolean isFinishScan;

    /**
     * Running sum of app cache sizes, written by the scan thread and shown by UPDATE_SIZE as the
     * count grows.
     */
    private long scanSize;
    private final ScanHandler mHandler = new ScanHandler(Looper.getMainLooper());
    /**
     * Absolute path of the external storage root. On Android 11 and later it is turned into a tree
     * URI to list app folders through DocumentFile.
     */
    private String path = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Empties the four static scan lists in FileUtil. It runs in onCreate before the scan starts,
     * after SCAN_FINISH and again in onDestroy.
     */
    private void cleanUtilList() {
        FileUtil.tempFiles.clear();
        FileUtil.logFiles.clear();
        FileUtil.apkFiles.clear();
        FileUtil.adFiles.clear();
    }

    /**
     * Walks positions up to the list view's item count and expands each group whose adapter
     * reports at least one child, so empty categories stay collapsed.
     */
    private void expandChild() {
        int groupCount = mListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            if (mAdapter.getChildrenCount(i) > 0) {
                mListView.expandGroup(i);
            }
        }
    }

    /**
     * Returns the byte size of the package's cache directory from StorageInfo, or 0 when that
     * directory does not exist. Callers use 0 to mean "nothing to show".
     */
    private long getAppSize(String pkgName) {
        String dir = StorageInfo.getAppCacheDir(pkgName);
        File file = new File(dir);
        if (!file.exists()) return 0;
        return FileUtil.getSize(file);
    }

    /**
     * Keeps only direct children whose name starts with "com". For example "com.example.app" is
     * kept and "org.example" is dropped. A node that is not a directory gives an empty list.
     */
    private List<DocumentFile> getFiles(DocumentFile appDocumentFile) {
        List<DocumentFile> documentFiles = new ArrayList<>();
        if (!appDocumentFile.isDirectory()) {
            return documentFiles;
        }
        DocumentFile[] appFiles = appDocumentFile.listFiles();
        for (DocumentFile documentFile : appFiles) {
            if (documentFile.getName() != null && documentFile.getName().startsWith("com")) {
                documentFiles.add(documentFile);
            }
        }
        return documentFiles;
    }

    /**
     * Adds every selected child's size to the static selectSize and its path to pathList. It
     * appends rather than replaces, which is why initData clears both before a scan.
     */
    private void getSelectData() {
        if (mList == null || mList.size() <= 0) {
            return;
        }
        for (JunkGroup group : mList) {
            List<JunkGroup> childList = group.children;
            if (childList != null && childList.size() > 0) {
                for (JunkGroup bean : childList) {
                    if (bean.selected) {
                        selectSize += bean.totalSize;
                        pathList.add(bean.path);
                    }
                }
            }
        }
    }

    /**
     * Builds the close icon once, guarded by the null check: a 30dp square with 5dp padding, 2dp
     * top and right margins, placed in the top-right corner of a FrameLayout parent.
     */
    private void initCloseView() {
        if (mCloseView == null) {
            mCloseView = new ImageView(this);
            mCloseView.setImageResource(R.drawable.ad_close);

            int padding = DisplayUtils.dpToPx(this, 5);
            mCloseView.setPadding(padding, padding, padding, padding);

            int size = DisplayUtils.dpToPx(this, 30);
            int margin = DisplayUtils.dpToPx(this, 2);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.topMargin = margin;
            params.rightMargin = margin;
            params.gravity = Gravity.RIGHT | Gravity.TOP;
            mCloseView.setLayoutParams(params);
        }
    }

    /**
     * Resets the static selection and then scans on a new thread. The thread fills mTempList by
     * index 0, 2, 3, 4 and 5, which relies on initGroup having added the groups in that fixed
     * order. It posts one message to the handler after each step.
     */
    private void initData() {
        pathList.clear();
        selectSize = 0;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // On Android 11 and later, app caches are found by listing app folders through
                    // the Storage Access Framework. Older versions instead query the installed
                    // packages and read their cache directories as plain files.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        DocumentFile documentFile = DocumentFile.fromTreeUri(JunkCleanActivity.this, Uri.parse(DocumentFileUtil.getTreeUriString(path)));
                        if (documentFile != null) {
                            Context context = SecurityApplication.getInstance();
                            List<DocumentFile> list = getFiles(documentFile);
                            List<JunkGroup> buffer = new ArrayList<>();
                            ArrayList<String> tempWhiteList = PreferenceStore.getCleanWhiteList();
                            // Whitelisted package names are dropped before any sizing, so those
                            // apps never show up or get selected.
                            List<DocumentFile> filteredList = removeWhitelistDocuments(list, tempWhiteList);
                            for (DocumentFile appDocument : filteredList) {
                                // Each app is in its own try block, so one app that fails is
                                // skipped and the loop goes on. For example, a folder name with no
                                // installed package makes getApplicationInfo throw.
                                try {
                                    JunkGroup info = new JunkGroup();
                                    DocumentFile document = DocumentFileUtil.findDocumentFile(JunkCleanActivity.this, StorageInfo.getAppCacheDir(appDocument.getName()));
                                    if (document.getName() == null) {
                                        continue;
                                    }
                                    long dirSize = DocumentFileUtil.getDocumentSize(context.getContentResolver(), document.getUri());
                                    // Empty caches are left out of the list. So is this app's own
                                    // package, tested next.
                                    if (dirSize == 0)
                                        continue;
                                    if (context.getPackageName().equals(appDocument.getName()))
                                        continue;
                                    ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(appDocument.getName(), 0);
                                    info.icon = applicationInfo.loadIcon(context.getPackageManager());
                                    info.checked = true;
                                    info.name = applicationInfo.loadLabel(context.getPackageManager()).toString();
                                    info.totalSize = dirSize;
                                    info.path = StorageInfo.getAppCacheDir(appDocument.getName());
                                    buffer.add(info);
                                    scanSize += dirSize;
                                    mHandler.sendEmptyMessage(UPDATE_SIZE);
                                    // The 20ms pause spaces out the UPDATE_SIZE messages, so the
                                    // total on screen visibly climbs as caches are found.
                                    Thread.sleep(20);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The finished list replaces group 0's children in one assignment,
                            // after the loop, rather than growing as entries are found.
                            mTempList.get(0).children = buffer;
                            mTempList.get(0).expanded = true;
                        }
                    } else {
                        Context context = SecurityApplication.getInstance();
                        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
                        List<JunkGroup> buffer = new ArrayList<>();
                        ArrayList<String> tempWhiteList = PreferenceStore.getCleanWhiteList();
                        // removeWhitelist edits the list from getInstalledPackages in place, so
                        // the loop below sees only packages that are not whitelisted.
                        List<PackageInfo> tempList = removeWhitelist(packages, tempWhiteList);
                        for (int i = 0; i < tempList.size(); i++) {
                            PackageInfo packageInfo = tempList.get(i);
                            // Only user-installed apps that are not updated system apps
                            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                                    && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                                JunkGroup info = new JunkGroup();
                                // The icon and label are loaded before the size and own-package
                                // checks, so that work is also done for packages that are then
                                // skipped.
                                info.icon = applicationInfo.loadIcon(context.getPackageManager());
                                info.checked = true;
                                info.name = applicationInfo.loadLabel(context.getPackageManager()).toString();
                                long cacheSize = getAppSize(packageInfo.packageName);
                                if (cacheSize == 0)
                                    continue;
                                if (context.getPackageName().equals(packageInfo.packageName))
                                    continue;
                                info.totalSize = cacheSize;
                                info.path = StorageInfo.getAppCacheDir(packageInfo.packageName);
                                buffer.add(info);
                                scanSize += cacheSize;
                                mHandler.sendEmptyMessage(UPDATE_SIZE);

                                Thread.sleep(20);
                            }
                        }
                        mTempList.get(0).children = buffer;
                        mTempList.get(0).expanded = true;
                    }

                    // Group 1 is only marked expanded here. No scan in this method assigns it any
                    // children.
                    mTempList.get(1).expanded = true;
                    mHandler.sendEmptyMessage(UPDATE_NUM);
                    File rootPath = Environment.getExternalStorageDirectory();
                    List<File> apkFiles = FileUtil.scanApkFiles(rootPath);
                    List<JunkGroup> apk = new ArrayList<>();
                    for (File file : apkFiles) {
                        JunkGroup data = new JunkGroup();
                        // The file-type drawable id is stored in count for each file entry. The
                        // same pattern repeats for the temp, log and ad categories below.
                        data.count = R.drawable.ic_large_file_file_type;
                        data.name = file.getName();
                        data.totalSize = file.length();
                        data.path = file.getAbsolutePath();
                        apk.add(data);
                    }
                    mTempList.get(2).children = apk;
                    mTempList.get(2).expanded = true;
                    mHandler.sendEmptyMessage(UPDATE_NUM);
                    List<File> tempFiles = FileUtil.scanTempFiles(rootPath);
                    List<JunkGroup> temp = new ArrayList<>();
                    for (File file : tempFiles) {
                        JunkGroup data = new JunkGroup();
                        data.count = R.drawable.ic_large_file_file_type;
                        data.name = file.getName();
                        data.totalSize = file.length();
                        data.path = file.getAbsolutePath();
                        temp.add(data);
                    }
                    mTempList.get(3).children = temp;
                    mTempList.get(3).expanded = true;
                    mHandler.sendEmptyMessage(UPDATE_NUM);
                    List<File> logFiles = FileUtil.scanLogFiles(rootPath);
                    List<JunkGroup> log = new ArrayList<>();
                    for (File file : logFiles) {
                        JunkGroup data = new JunkGroup();
                        data.count = R.drawable.ic_large_file_file_type;
                        data.name = file.getName();
                        data.totalSize = file.length();
                        data.path = file.getAbsolutePath();
                        log.add(data);
                    }
                    mTempList.get(4).children = log;
                    mTempList.get(4).expanded = true;
                    mHandler.sendEmptyMessage(UPDATE_NUM);
                    List<File> adFiles = FileUtil.scanAdFiles(rootPath);
                    List<JunkGroup> ad = new ArrayList<>();
                    for (File file : adFiles) {
                        JunkGroup data = new JunkGroup();
                        data.count = R.drawable.ic_large_file_file_type;
                        data.name = file.getName();
                        data.totalSize = file.length();
                        data.path = file.getAbsolutePath();
                        ad.add(data);
                    }
                    mTempList.get(5).children = ad;
                    mTempList.get(5).expanded = true;
                    // This is sent only when every scan above has finished without an exception.
                    // Any throw outside the per-app loop jumps to the catch below, so SCAN_FINISH
                    // is never posted and isFinishScan stays false.
                    mHandler.sendEmptyMessage(SCAN_FINISH);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Creates the six category headers in a fixed order, which initData and the handler address by
     * index 0 to 5. The adapter must already exist because this ends with notifyDataSetChanged.
     */
    private void initGroup() {
        JunkGroup cache = new JunkGroup();
        cache.name = getString(R.string.main_btn_memory_boost_text);
        mList.add(cache);
        mTempList.add(cache);

        JunkGroup useless = new JunkGroup();
        useless.name = getString(R.string.app_residual);
        mList.add(useless);
        mTempList.add(useless);

        JunkGroup apk = new JunkGroup();
        apk.name = getString(R.string.apk_files);
        mList.add(apk);
        mTempList.add(apk);

        JunkGroup temp = new JunkGroup();
        temp.name = getString(R.string.temp_files);
        mList.add(temp);
        mTempList.add(temp);

        JunkGroup log = new JunkGroup();
        log.name = getString(R.string.log_files);
        mList.add(log);
        mTempList.add(log);

        JunkGroup ad = new JunkGroup();
        ad.name = getString(R.string.ad_junks);
        mList.add(ad);
        mTempList.add(ad);

        mAdapter.notifyDataSetChanged();
    }


    /**
     * Back and clean both log an analytics event first. Back behaves like onBackPressed. Clean
     * does nothing but show a toast until the scan has finished.
     */
    private void initListener() {
        ivBack.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("clean2_click");
            if (!isFinishScan) {
                showExitDialog();
            } else {
                if (!PreferenceStore.isMainRunning()) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        btnClean.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("clean3_click");
            if (!isFinishScan) {
                Toast.makeText(this, getResources().getString(R.string.tip_wait_for_scan), Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(this, CleaningUpActivity.class);
            // The selection is gathered before starting CleaningUpActivity, so the static pathList
            // and selectSize are filled by the time that activity is launched.
            getSelectData();
            startActivity(intent);
            finish();
        });
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        mListView = findViewById(R.id.cleanListView);
        btnClean = findViewById(R.id.btnClean);
        tvNum = findViewById(R.id.tvNum);
        tvUnit = findViewById(R.id.tvUnit);
        tvFound = findViewById(R.id.tvFound);
        tvSelected = findViewById(R.id.tvSelected);
    }

    /**
     * Removes, in place, every package whose name equals an entry in the whitelist, using the
     * iterator so the list can be changed during the walk. For example, a whitelist of ["a.b"]
     * drops the package "a.b". An empty whitelist returns the list unchanged.
     */
    private List<PackageInfo> removeWhitelist(List<PackageInfo> filteredList, ArrayList<String> whiteList) {
        if (whiteList.size() > 0) {
            Iterator<PackageInfo> iterator = filteredList.iterator();
            while (iterator.hasNext()) {
                PackageInfo packageInfo = iterator.next();
                for (int i = 0; i < whiteList.size(); i++) {
                    if (packageInfo.packageName.equals(whiteList.get(i))) {
                        iterator.remove();
                    }
                }
            }
        }
        return filteredList;
    }

    /**
     * Same matching as removeWhitelist, but on DocumentFile names. Entries with a null name are
     * never matched, so they are kept.
     */
    private List<DocumentFile> removeWhitelistDocuments(List<DocumentFile> filteredList, ArrayList<String> whiteList) {
        if (whiteList.size() > 0) {
            Iterator<DocumentFile> iterator = filteredList.iterator();
            while (iterator.hasNext()) {
                DocumentFile documentFile = iterator.next();
                for (int i = 0; i < whiteList.size(); i++) {
                    if (documentFile.getName() != null && documentFile.getName().equals(whiteList.get(i))) {
                        iterator.remove();
                    }
                }
            }
        }
        return filteredList;
    }


    /**
     * Shows a modal confirmation that cannot be dismissed by tapping outside or pressing back. The
     * window is sized from the display: on a 1080x2400 screen it is 756 wide and 480 high.
     */
    private void showExitDialog() {
        View inflate = View.inflate(this, R.layout.layout_exit_dialog, null);
        Dialog dialog = new Dialog(this, R.style.mydialog);

        Window window = dialog.getWindow();
        window.setContentView(inflate);
        window.setGravity(Gravity.CENTER);

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = (int) (display.getHeight() * 0.2);
        params.width = (int) (display.getWidth() * 0.7);
        window.setAttributes(params);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        TextView no = inflate.findViewById(R.id.tvCancel);
        TextView yes = inflate.findViewById(R.id.tvSure);

        no.setOnClickListener(view -> dialog.dismiss());
        // Confirming leaves the scan screen. MainActivity is opened first only when the preference
        // says it is not already running, so the user does not land outside the app.
        yes.setOnClickListener(view -> {
            dialog.dismiss();
            if (!PreferenceStore.isMainRunning()) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        });

    }

    /**
     * Sets each group's totalSize to the sum of its selected children and shows the sum across all
     * groups. For example, a group with selected children of 10MB and 20MB and an unselected 5MB
     * child gets 30MB, and that 30MB is added to the total shown.
     */
    private void updateNum() {
        long totalSize = 0;
        for (JunkGroup group : mList) {
            // This local shadows the static selectSize, so this method never touches the value
            // handed on to the cleaning step.
            long selectSize = 0;
            List<JunkGroup> childGroup = group.children;
            if (childGroup != null && childGroup.size() > 0) {
                for (JunkGroup bean : childGroup) {
                    if (bean.selected) {
                        totalSize += bean.totalSize;
                        selectSize += bean.totalSize;
                    }
                }
            }
            group.totalSize = selectSize;
        }
        tvUnit.setText(FileUtil.getSizeUnit(totalSize));
        tvNum.setText(FileUtil.getSizeNumber(totalSize));
        tvFound.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        EventTracker.getInstance().trackEvent("clean_phy_back_click");
        // The physical back key follows the same rule as the back button, but it finishes through
        // super.onBackPressed instead of finish().
        if (!isFinishScan) {
            showExitDialog();
        } else {
            if (!PreferenceStore.isMainRunning()) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            super.onBackPressed();
        }
    }

    /**
     * Called after a child checkbox changes. The group stays selected only when all of its
     * children are selected. For example, two of three selected gives false. A group with no
     * children keeps its current flag.
     */
    @Override
    public void onChildSizeChange(int groupPosition) {
        List<JunkGroup> children = mList.get(groupPosition).children;
        if (children != null && children.size() > 0) {
            int count = 0;
            for (JunkGroup bean : children) {
                if (bean.selected) {
                    count++;
                }
            }
            if (count == children.size()) {
                mList.get(groupPosition).selected = true;
            } else {
                mList.get(groupPosition).selected = false;
            }
        }
        mAdapter.notifyDataSetChanged();
        updateSelectSize();
    }

    /**
     * The order matters: views and listeners first, then the adapter bound to mList, then the
     * static FileUtil lists are cleared, the groups are created and the scan is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_clean);
        initView();
        initListener();
        initCloseView();
        mAdapter = new JunkExpandableAdapter(this, mList);
        mAdapter.setGroupSizeChangeListener(this);
        mAdapter.setChildSizeChangeListener(this);
        mListView.setOnGroupClickListener(this);
        mListView.setOnChildClickListener(this);
        mListView.setAdapter(mAdapter);

        cleanUtilList();
        initGroup();
        initData();
        initAds();
        // The "type" extra says where the user came from and only picks which analytics event to
        // log. Type 5 also posts IntValue(4) on the default EventBus. Missing or unknown values
        // log nothing.
        int from = getIntent().getIntExtra("type", 0);
        if (from == 1) {
            EventTracker.getInstance().trackEvent("system_logo_clean_click");
        } else if (from == 5) {
            EventBus.getDefault().post(new IntValue(4));
            EventTracker.getInstance().trackEvent("widget_clean_click");
        } else if (from == 9) {
            EventTracker.getInstance().trackEvent("noti_junk_found_click");
        } else if (from == 10) {
            EventTracker.getInstance().trackEvent("noti_oneday_click");
        } else if (from == 13) {
            EventTracker.getInstance().trackEvent("noti_residual_click");
        } else if (from == 14) {
            EventTracker.getInstance().trackEvent("desk_widget_clean_click");
        } else if (from == 16) {
            EventTracker.getInstance().trackEvent("noti_new_app_click");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanUtilList();
    }

    /**
     * Toggles expansion itself and returns true so the list's own handling is skipped. It returns
     * false only for a null group, which leaves the click to the default behavior.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        EventTracker.getInstance().trackEvent("clean_list_click");
        JunkGroup group = mList.get(groupPosition);
        if (group == null) {
            return false;
        }
        if (mListView.isGroupExpanded(groupPosition)) {
            mListView.collapseGroup(groupPosition);
        } else {
            mListView.expandGroup(groupPosition);
        }
        return true;
    }


    /**
     * Called after a group checkbox changes. It copies the group's new state to each of its
     * children, then refreshes the list and the selected total. A group with no children only
     * triggers the refresh.
     */
    @Override
    public void onGroupSizeChange(int groupPosition, boolean selected) {
        List<JunkGroup> list = mList.get(groupPosition).children;
        if (selected) {
            if (list != null && list.size() > 0) {
                for (JunkGroup group : list) {
                    group.selected = true;
                }
            }
        } else {
            if (list != null && list.size() > 0) {
                for (JunkGroup group : list) {
                    group.selected = false;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        updateSelectSize();
    }

    /**
     * Returning false leaves child clicks to the default ExpandableListView handling. Selection
     * changes reach this activity through onChildSizeChange instead.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return false;
    }

    public void initAds() {

    }

    ImageView mCloseView;

    int adViewWidth;

    /**
     * Bound to the main looper, so every handleMessage branch updates views on the UI thread even
     * though the messages come from the scan thread.
     */
    private final class ScanHandler extends Handler {
        public ScanHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_NUM:
                    // mList is pointed at mTempList before recounting, so updateNum sees the
                    // children the scan thread has just attached.
                    mList = mTempList;
                    updateNum();
                    mAdapter.notifyDataSetChanged();
                    break;
                case UPDATE_SIZE:
                    tvUnit.setText(FileUtil.getSizeUnit(scanSize));
                    tvNum.setText(FileUtil.getSizeNumber(scanSize));
                    tvFound.setVisibility(View.VISIBLE);
                    break;
                case SCAN_FINISH:
                    // Unlike updateNum, this totals every child whether or not it is selected, and
                    // stores each group's full sum as its totalSize.
                    mList = mTempList;
                    long totalSize = 0;
                    for (JunkGroup group : mList) {
                        long selectSize = 0;
                        List<JunkGroup> childGroup = group.children;
                        if (childGroup != null && childGroup.size() > 0) {
                            for (JunkGroup bean : childGroup) {
                                selectSize += bean.totalSize;
                            }
                        }
                        group.totalSize = selectSize;
                        totalSize += selectSize;
                    }

                    // Groups are expanded before the refresh, and isFinishScan is set only after
                    // it. The total shown is then saved through PreferenceStore.
                    expandChild();
                    mAdapter.notifyDataSetChanged();
                    isFinishScan = true;
                    cleanUtilList();
                    tvSelected.setText(String.format("%s  %s", SizeFormatter.formatSize(totalSize, 2), getString(R.string.junk_selected)));
                    tvUnit.setText(FileUtil.getSizeUnit(totalSize));
                    tvNum.setText(FileUtil.getSizeNumber(totalSize));
                    tvFound.setVisibility(View.VISIBLE);
                    PreferenceStore.saveJunkSize(totalSize);
                    break;

            }
        }
    }

    /**
     * Sums the sizes of all selected children across every group and writes the result, formatted
     * by SizeFormatter, followed by two spaces and the junk_selected text. It leaves each group's
     * own totalSize as it is.
     */
    private void updateSelectSize() {
        long totalSize = 0;
        for (JunkGroup group : mList) {
            List<JunkGroup> childGroup = group.children;
            if (childGroup != null && childGroup.size() > 0) {
                for (JunkGroup bean : childGroup) {
                    if (bean.selected) {
                        totalSize += bean.totalSize;
                    }
                }
            }
        }
        tvSelected.setText(String.format("%s  %s", SizeFormatter.formatSize(totalSize, 2), getString(R.string.junk_selected)));
    }

}
