/*
 * Lets the user pick installed non-system apps for the clean whitelist and saves the picks when
 * the screen closes. onCreate binds the views, attaches an adapter to mList and starts a worker
 * thread. That thread scans packages into mFoundList and then posts FINISH_FIND to a main-looper
 * handler. The handler copies the results into mList, marks apps already stored in the whitelist,
 * and refreshes the list. onDestroy writes the selected package names back, but only once that
 * handler has run.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.one.clean.fast.SecurityApplication;
import com.dalvevan.one.clean.fast.adapter.CleanWhitelistRecycleAdapter;
import com.dalvevan.one.clean.fast.model.AppInfo;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

import java.util.ArrayList;
import java.util.List;

public class CleanWhitelistActivity extends AppCompatActivity {

    public static final int FINISH_FIND = 1;
    /**
     * Backing list for the adapter. It is filled and marked only inside the main-thread handler,
     * while mFoundList is written only by the worker thread before it posts FINISH_FIND.
     */
    private List<AppInfo> mList = new ArrayList<>();
    private List<AppInfo> mFoundList = new ArrayList<>();
    /**
     * Set only when FINISH_FIND is handled. onDestroy reads it to decide whether the selections
     * are complete enough to save.
     */
    private boolean isFinishFind;
    private CleanWhitelistRecycleAdapter mAdapter;

    private ImageButton ivBack;
    private RecyclerView recycleView;
    private RelativeLayout rlLoading;
    /**
     * Filled in onDestroy with the package name of each selected app.
     */
    private ArrayList<String> mWhitePackageList = new ArrayList<>();

    /**
     * 开始获取应用
     * Runs on a worker thread and fills mFoundList. FINISH_FIND moves it into mList on the main
     * thread.
     */
    private void getPackages() {
        //获取已安装应用数据库的所有应用
        List<PackageInfo> allPackages = getPackageManager().getInstalledPackages(0);
        //循环导入已安装应用信息
        for (int i = 0; i < allPackages.size(); i++) {
            //获取所有应用
            PackageInfo packageInfo = allPackages.get(i);
            //过滤系统应用
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                // Either flag is enough to skip a package, so a preinstalled app that has been
                // updated is excluded as well.
                continue;
            }

            AppInfo appInfo = new AppInfo();
            appInfo.name = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
            appInfo.packageName = packageInfo.packageName;
            appInfo.icon = packageInfo.applicationInfo.loadIcon(getPackageManager());
            // The size field holds firstInstallTime, which is milliseconds since the epoch and not
            // a byte count.
            appInfo.size = packageInfo.firstInstallTime;
            //过滤自己应用
            if (!SecurityApplication.getInstance().getPackageName().endsWith(appInfo.packageName)) {
                mFoundList.add(appInfo);
            }
        }
    }

    /**
     * Bound to the main looper so that mList, the views and the adapter are touched only on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == FINISH_FIND) {
                rlLoading.setVisibility(View.GONE);
                mList.addAll(mFoundList);
                isFinishFind = true;
                // Each stored name is compared against every found app, so a stored name that
                // matches nothing does nothing, and a duplicate name just marks the same app
                // again.
                ArrayList<String> packages = PreferenceStore.getCleanWhiteList();
                if (packages.size() > 0) {
                    for (String packageName : packages) {
                        for (AppInfo appInfo : mList) {
                            if (appInfo.packageName.equals(packageName)) {
                               appInfo.selected = true;
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    private void initData() {
        rlLoading.setVisibility(View.VISIBLE);
        // The message is sent only after getPackages returns, so the handler always sees the full
        // scan result.
        new Thread(() -> {
            getPackages();
            mHandler.sendEmptyMessage(FINISH_FIND);
        }).start();
    }

    private void initListener() {
        ivBack.setOnClickListener(view -> finish());
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        recycleView = findViewById(R.id.recycleView);
        rlLoading = findViewById(R.id.rlLoading);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_whitelist);
        initView();
        initListener();
        // mList is still empty here. The handler fills it later and then calls
        // notifyDataSetChanged.
        mAdapter = new CleanWhitelistRecycleAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);
        // mAdapter is assigned before the scan thread starts, so it is ready when FINISH_FIND
        // arrives.
        initData();
        initAd();
    }

    private void initAd() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Before the scan ends no marks are loaded, so the stored list is left as it is.
        if (!isFinishFind) {
            return;
        }
        // The stored list is cleared first, so saving with no app selected leaves an empty
        // whitelist. For example, two selected apps end up as a stored list of exactly those two
        // names.
        PreferenceStore.saveCleanWhiteList(this, new ArrayList<>());
        for (AppInfo appInfo : mList) {
            if (appInfo.selected) {
                mWhitePackageList.add(appInfo.packageName);
            }
        }
        if (mWhitePackageList.size() > 0) {
            PreferenceStore.saveCleanWhiteList(this, mWhitePackageList);
        }
    }
}
