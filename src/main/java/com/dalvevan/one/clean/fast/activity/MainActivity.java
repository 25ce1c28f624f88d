/*
 * Home screen whose nine buttons each open one tool or settings screen with a plain intent. It
 * marks itself as running in PreferenceStore from onCreate to onDestroy. LargeFileScanActivity
 * reads that flag on back to decide whether to reopen this screen.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

/**
 * Home screen: one button for each tool and setting.
 */
public class MainActivity extends AppCompatActivity {
    private Button btnJunkClean;
    private Button btnPhoneBoost;
    private Button btnCpuCooler;
    private Button btnBatterySaver;
    private Button btnLargeFile;
    private Button btnUninstallApp;
    private Button btnCleanWhitelist;
    private Button btnBoostWhitelist;
    private Button btnReminderSettings;

    private void initView() {
        btnJunkClean = findViewById(R.id.btnJunkClean);
        btnPhoneBoost = findViewById(R.id.btnPhoneBoost);
        btnCpuCooler = findViewById(R.id.btnCpuCooler);
        btnBatterySaver = findViewById(R.id.btnBatterySaver);
        btnLargeFile = findViewById(R.id.btnLargeFile);
        btnUninstallApp = findViewById(R.id.btnUninstallApp);
        btnCleanWhitelist = findViewById(R.id.btnCleanWhitelist);
        btnBoostWhitelist = findViewById(R.id.btnBoostWhitelist);
        btnReminderSettings = findViewById(R.id.btnReminderSettings);
    }

    private void initListener() {
        // Each listener only starts its screen, and this activity stays on the back stack beneath
        // it.
        btnJunkClean.setOnClickListener(view -> startActivity(new Intent(this, JunkCleanActivity.class)));
        btnPhoneBoost.setOnClickListener(view -> startActivity(new Intent(this, PhoneBoostActivity.class)));
        btnCpuCooler.setOnClickListener(view -> startActivity(new Intent(this, CpuCoolerActivity.class)));
        btnBatterySaver.setOnClickListener(view -> startActivity(new Intent(this, BatterySaverActivity.class)));
        btnLargeFile.setOnClickListener(view -> startActivity(new Intent(this, LargeFileScanActivity.class)));
        btnUninstallApp.setOnClickListener(view -> startActivity(new Intent(this, UninstallAppActivity.class)));
        btnCleanWhitelist.setOnClickListener(view -> startActivity(new Intent(this, CleanWhitelistActivity.class)));
        btnBoostWhitelist.setOnClickListener(view -> startActivity(new Intent(this, BoostWhitelistActivity.class)));
        btnReminderSettings.setOnClickListener(view -> startActivity(new Intent(this, ReminderSettingsActivity.class)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set in onCreate and cleared only in onDestroy, so the flag stays true while another
        // screen covers this one.
        PreferenceStore.setMainRunning(true);
        // initView must run before initListener, which uses the buttons it binds.
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once cleared, tool screens start a new home screen when the user backs out of them.
        PreferenceStore.setMainRunning(false);
    }
}
