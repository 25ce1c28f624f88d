/*
 * Timing runs on one main-looper Handler: a message that re-queues itself drives the progress bar,
 * and runnables posted on the same Handler make the navigation choice 2 s after onCreate and, when
 * both storage permissions are held, open MainActivity 4 s after that. Without them,
 * RequestStoragePermissionDialog leads into the PermissionHelper request. A denial opens
 * JunkCleanActivity at once before Android 11. On 11 or later it first needs Android/data tree
 * access, either already held or returned through onActivityResult. onDestroy clears the Handler,
 * so no tick or navigation outlives the screen.
 */
package com.dalvevan.one.clean.fast.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.SecurityApplication;
import com.dalvevan.one.clean.fast.daemon.Service1;
import com.dalvevan.one.clean.fast.daemon.Service2;
import com.dalvevan.one.clean.fast.permission.PermissionCallback;
import com.dalvevan.one.clean.fast.permission.PermissionHelper;
import com.dalvevan.one.clean.fast.utils.DocumentFileUtil;
import com.dalvevan.one.clean.fast.view.RequestStoragePermissionDialog;
import com.dalvevan.one.clean.fast.widget.WidgetService;
import com.max.booster.cleaner.R;
import com.tenjin.android.TenjinSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry screen. It fills a timed progress bar and starts the background services. It then goes to
 * MainActivity when storage permissions are already held, or asks for them: MainActivity when
 * they are granted, JunkCleanActivity when they are not.
 */
public class SplashActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    public final static int UPDATE_PROGRESS = 1;
    private int progress = 0;
    private FrameLayout adContainer;


    /**
     * Each tick adds 50 and re-queues itself after 200 ms until progress reaches 1500. That is
     * 1500 / 50 = 30 ticks, the last about 29 × 200 = 5800 ms after onCreate, close to the 2 s + 4
     * s delay before MainActivity opens on the granted path.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            progress += 50;
            progressBar.setProgress(progress);
            if (progress >= 1500) {
                mHandler.removeMessages(UPDATE_PROGRESS);
            } else {
                mHandler.sendEmptyMessageDelayed(UPDATE_PROGRESS, 200);
            }

        }
    };


    private void checkPermission() {
        List<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // onGranted opens MainActivity and closes the splash; no path out of onDenied leads to
        // MainActivity.
        PermissionHelper.getInstance().requestPermissions(SplashActivity.this, permissions, new PermissionCallback() {
            @Override
            public void onGranted() {
                startEnterMainActivity();
                finish();
            }

            @Override
            public void onDenied() {
                // On Android 11 (R) and later a denial falls back to asking for the Android/data
                // tree. Request code 1000 must match the one handled in onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (DocumentFileUtil.hasDataTreeAccess(SplashActivity.this)) {
                        showInsAds();
                    } else {
                        DocumentFileUtil.requestDataTreeAccess(SplashActivity.this, 1000);
                    }
                } else {
                    showInsAds();
                }
            }
        });
    }


    /**
     * All junk-screen paths, from onDenied and from onActivityResult, pass through here, and it
     * only forwards to startJunkActivity.
     */
    private void showInsAds() {
        startJunkActivity();
    }


    /**
     * Static and built on the application context, so it can be called without this activity;
     * starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. It does not
     * finish the splash, so the callers here call finish() themselves.
     */
    public static void startEnterMainActivity() {
        Intent intent = new Intent(SecurityApplication.getInstance(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SecurityApplication.getInstance().startActivity(intent);
    }


    /**
     * Finishing right after startActivity takes the splash off the back stack, so Back from the
     * junk screen does not come here again.
     */
    private void startJunkActivity() {
        Intent intent = new Intent(SplashActivity.this, JunkCleanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    private boolean isActivity = false;
    private boolean isAdShowing = false;

    /**
     * Runs on every onResume, so getInstance and connect repeat each time the screen comes back.
     * The tenjin_id string resource goes to getInstance, and the four names are passed to
     * optInParams before connect.
     */
    private void tenjinSDKTrack() {
        TenjinSDK instance = TenjinSDK.getInstance(this, getResources().getString(R.string.tenjin_id));
        instance.optInParams(new String[]{
                "ip_address",
                "advertising_id",
                "limit_ad_tracking",
                "referrer"
        });
        instance.connect();
    }


    /**
     * WrongConstant is suppressed because the masked int handed to takePersistableUriPermission is
     * not one of the constants lint knows.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000, sent through DocumentFileUtil.requestDataTreeAccess in onDenied,
        // is handled. A result with no intent or no URI navigates nowhere and leaves the splash
        // open.
        if (requestCode == 1000) {
            if (data != null) {
                Uri treeUri = data.getData();
                if (treeUri != null) {
                    int flags = data.getFlags();
                    // The mask keeps only the read and write grant bits that the picker returned,
                    // e.g. read | write | persistable becomes read | write.
                    // takePersistableUriPermission then keeps that access across restarts.
                    final int takeFlags = flags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                    showInsAds();
                }
            }
        }
    }

    private String openAdID = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        mHandler.sendEmptyMessage(UPDATE_PROGRESS);
        adContainer = findViewById(R.id.ad_container);


        // 开启守护服务
        try {
            // startService throws IllegalStateException when the app may not start a background
            // service, so the catch lets the splash go on without them. A throw at the first call
            // skips the other two.
            startService(new Intent(this, WidgetService.class));
            startService(new Intent(this, Service2.class));
            startService(new Intent(this, Service1.class));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


        // After 2 s both storage permissions must be granted for the direct path; one missing
        // permission sets isPass to false.
        mHandler.postDelayed(() -> {
            List<String> permissions = new ArrayList<>();
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

            boolean isPass = true;
            for (String permission : permissions) {
                if (!PermissionHelper.getInstance().isPermissionGranted(this, permission)) {
                    isPass = false;
                }
            }

            if (isPass) {
                mHandler.postDelayed(() -> {
                    startEnterMainActivity();
                    finish();
                }, 4 * 1000);
            } else {
                showRequestPermission(this);
            }
        }, 2 * 1000);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and posted runnable, including the delayed
        // navigation, so nothing fires on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onResume() {
        super.onResume();
        tenjinSDKTrack();
        isActivity = true;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    RequestStoragePermissionDialog mDialog;


    public void showRequestPermission(Context context) {
        String descStr = getString(R.string.permission_request_desc);
        // The system permission request starts only when the dialog runs this lambda.
        mDialog = new RequestStoragePermissionDialog(this, descStr, () -> {
            checkPermission();
        });
        mDialog.show();
    }
}
