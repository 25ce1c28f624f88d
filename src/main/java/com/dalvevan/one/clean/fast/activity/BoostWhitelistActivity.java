/*
 * Lets the user mark installed user apps for the boost whitelist, and stores the marked package
 * names when the screen is destroyed. onCreate hands the still-empty mList to the adapter.
 * initData then shows a loading view and scans packages on a new thread into mFoundList. The
 * thread posts FINISH_FIND to the main-looper handler, which copies the found apps into mList,
 * marks those already in the stored whitelist and refreshes the adapter. The selected flags in
 * mList are read only in onDestroy, and only after the scan has finished.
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

public class BoostWhitelistActivity extends AppCompatActivity {

    private RecyclerView recycleView;
    private ImageButton ivBack;
    private RelativeLayout rlLoading;

    /**
     * The adapter holds this same list, which is filled only on the main thread once the scan is
     * done.
     */
    private List<AppInfo> mList = new ArrayList<>();
    /**
     * Written only by the scan thread and read by the handler after FINISH_FIND, which is sent
     * after the scan loop ends.
     */
    private List<AppInfo> mFoundList = new ArrayList<>();
    /**
     * Set together with the copy into mList; while it is false, onDestroy saves nothing.
     */
    private boolean isFinishFind;
    private ArrayList<String> mWhitePackageList = new ArrayList<>();

    private CleanWhitelistRecycleAdapter mAdapter;

    public static final int FINISH_FIND = 1;
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        //在handleMessage函数中判定收到的msg是什么消息，在区分处理
        //子线程发送的消息，最后也是在这个函数中运行
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == FINISH_FIND) {
                rlLoading.setVisibility(View.GONE);
                mList.addAll(mFoundList);
                isFinishFind = true;

                // Each stored name is checked against every app, so the cost is stored count times
                // app count; names of apps no longer installed match nothing.
                ArrayList<String> list = PreferenceStore.getBoostWhiteList();
                if (list.size() > 0) {
                    for (String s : list) {
                        for (AppInfo appInfo : mList) {
                            if (appInfo.packageName.equals(s)) {
                                appInfo.selected = true;
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Runs on a worker thread. It fills mFoundList, which FINISH_FIND moves into the list the
     * adapter holds, on the main thread.
     */
    private void getPackages() {
        List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);

        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);

            if (
                            (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 &&
                            (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
            ) {
                // 调用系统api，直接在内存中读取应用的图标和名字
                AppInfo app = new AppInfo();
                app.name = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
                app.packageName = packageInfo.packageName;
                app.icon = packageInfo.applicationInfo.loadIcon(getPackageManager());
                // size holds the first-install time in milliseconds, not a byte count.
                app.size = packageInfo.firstInstallTime;
                // endsWith takes the scanned package name as the suffix, so any package whose name
                // is a tail of this app's name is skipped, this app's own name included.
                if(!SecurityApplication.getInstance().getPackageName().endsWith(app.packageName)){

                    mFoundList.add(app);
                }

            }
        }
    }

    private void initData() {
        // The loading view stays up until FINISH_FIND hides it.
        rlLoading.setVisibility(View.VISIBLE);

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
        setContentView(R.layout.activity_boost_whitelist);
        initView();
        initListener();

        // The adapter gets mList while it is still empty. FINISH_FIND fills the list in place.
        mAdapter = new CleanWhitelistRecycleAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);

        initData();
        initAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Before the scan ends no marks are loaded, so the stored whitelist is left as it is.
        if (!isFinishFind) {
            return;
        }
        // Clears the stored list first, so with no app selected the saved whitelist ends up empty.
        PreferenceStore.saveBoostWhiteList(this, new ArrayList<>());
        for (AppInfo appInfo : mList) {
            if (appInfo.selected) {
                mWhitePackageList.add(appInfo.packageName);
            }
        }
        if (mWhitePackageList.size() > 0) {
            PreferenceStore.saveBoostWhiteList(this, mWhitePackageList);
        }

    }

    private void initAd() {


    }
}
