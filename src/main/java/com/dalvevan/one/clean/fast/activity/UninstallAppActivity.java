/*
 * Builds a list of user-installed apps, leaving out this app, and lets the user tick entries and
 * launch the system uninstall prompt for each ticked one. mList is the same List object that
 * UninstallAppRecycleAdapter shows. The adapter's checkbox toggles therefore set the flags
 * doUninstall reads, and PackageRemovedReceiver removes uninstalled entries from that list and
 * refreshes the adapter. Leaving by the back icon or by system Back first opens MainActivity when
 * PreferenceStore.isMainRunning() is false.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevan.one.clean.fast.adapter.UninstallAppRecycleAdapter;
import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.model.AppInfo;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

import java.util.ArrayList;
import java.util.List;

public class UninstallAppActivity extends AppCompatActivity {

    private ImageButton ivBack;

    private RecyclerView recycleView;
    private UninstallAppRecycleAdapter mAdapter;
    private Button btnClean;
    private List<AppInfo> mList = new ArrayList<>();


    /**
     * Opens one system uninstall prompt per selected app. The receiver is registered once, at the
     * first prompt.
     */
    private void doUninstall() {
        // With nothing ticked, no prompt opens and no receiver is registered; prompts are launched
        // one after another without waiting for any result.
        for (AppInfo bean : mList) {
            if (bean.selected) {
                uninstall(bean.packageName);
                registerUninstallReceiver();
            }
        }
    }

        private void getPackages() {
        List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            int flags =  packageInfo.applicationInfo.flags;
            // Both flags must be clear. A preinstalled app that has received an update carries
            // FLAG_UPDATED_SYSTEM_APP and is left out like any other system app.
            if ((flags & ApplicationInfo.FLAG_SYSTEM)==0 && (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)==0 ) {
                AppInfo appEntity = new AppInfo();
                // 应用名称
                appEntity.name = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
                appEntity.packageName = packageInfo.packageName;
                // 应用图标
                appEntity.icon = packageInfo.applicationInfo.loadIcon(getPackageManager());
                // size holds the first install time in epoch milliseconds, which the adapter
                // formats as a date.
                appEntity.size = packageInfo.firstInstallTime;
                if (!getPackageName().equals(appEntity.packageName)) {
                    mList.add(appEntity);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    private void initData() {
        getPackages();

    }


    private void initListener() {
        ivBack.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("app3_click");
            if (!PreferenceStore.isMainRunning()) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        });

        btnClean.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("app4_click");
            doUninstall();
        });
    }


    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        recycleView = findViewById(R.id.recycleView);
        btnClean = findViewById(R.id.btnClean);
    }


    @Override
    public void onBackPressed() {
        // Mirrors the ivBack click but logs app2_click instead of app3_click; MainActivity starts
        // before super.onBackPressed() finishes this screen.
        EventTracker.getInstance().trackEvent("app2_click");
        if (!PreferenceStore.isMainRunning()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uninstall_app);
        initView();
        initListener();
        mAdapter = new UninstallAppRecycleAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);
        // initData must run after the adapter is built, since getPackages ends with
        // mAdapter.notifyDataSetChanged().
        initData();
        int type = getIntent().getIntExtra("type", 0);
        // An int extra "type" of 4 only adds a tracking event; other values, and a missing extra
        // (default 0), change nothing.
        if (type == 4) {
            EventTracker.getInstance().trackEvent("system_logo_uninstall_click");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver is set only after a Clean click with at least one ticked app.
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, hence the check.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }


    //卸载应用
    private void uninstall(String packageName) {
        // The result of the prompt is not awaited; whether the app was removed is learned only
        // from the PACKAGE_REMOVED broadcast.
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
        startActivity(uninstallIntent);
    }

    private PackageRemovedReceiver receiver;

    private void registerUninstallReceiver() {
        if (receiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        receiver = new PackageRemovedReceiver();
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // PACKAGE_REMOVED broadcasts carry a package: data URI, so the filter matches them only
        // once this scheme is added.
        filter.addDataScheme("package");
        registerReceiver(receiver, filter);
    }

    class PackageRemovedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Drops the entry of the package that the broadcast names.
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
                // For package:com.example.app the scheme-specific part is com.example.app.
                String packageName = intent.getData().getSchemeSpecificPart();
                for (AppInfo bean : mList) {
                    if (bean.packageName.equals(packageName)) {
                        mList.remove(bean);
                        // Stopping right after remove matters, because going on with the for-each
                        // after a structural change would throw ConcurrentModificationException.
                        break;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
