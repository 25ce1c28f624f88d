/*
 * Settings screen with three switch images for junk, boost and residual notifications, each tied
 * to a flag in PreferenceStore. initData paints each switch from its stored flag. Each click reads
 * the stored flag again rather than the image, shows the opposite state and writes it back. The
 * two therefore stay in step even if the flag changed elsewhere. Only turning junk notifications
 * on logs an analytics event.
 */
package com.dalvevan.one.clean.fast.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.max.booster.cleaner.R;

public class ReminderSettingsActivity extends AppCompatActivity {
    private ImageButton ivBack;
    private ImageView ivSwitch1;
    private ImageView ivSwitch2;
    private ImageView ivSwitch3;

    /**
     * Sets each switch image from the stored flag, so the screen opens showing the saved state.
     */
    private void initData() {
        boolean isOpen = PreferenceStore.isJunkNotificationOpen();
        ivSwitch1.setImageResource(isOpen ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
        boolean isOpen2 = PreferenceStore.isBoostNotificationOpen();
        ivSwitch2.setImageResource(isOpen2 ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
        boolean isOpen3 = PreferenceStore.isResidualNotificationOpen();
        ivSwitch3.setImageResource(isOpen3 ? R.drawable.ic_switch_open : R.drawable.ic_switch_close);
    }

    private void initListener() {
        ivBack.setOnClickListener(v -> finish());
        ivSwitch1.setOnClickListener(v -> {
            // The branch is chosen from the stored value, not from the shown image, so a tap
            // always flips the saved setting.
            if (PreferenceStore.isJunkNotificationOpen()) {
                ivSwitch1.setImageResource(R.drawable.ic_switch_close);
                PreferenceStore.setJunkNotificationOpen(false);
            } else {
                // Logged only when junk notifications are switched on; switching them off logs
                // nothing.
                EventTracker.getInstance().trackEvent("clean_open");
                ivSwitch1.setImageResource(R.drawable.ic_switch_open);
                PreferenceStore.setJunkNotificationOpen(true);
            }
        });
        ivSwitch2.setOnClickListener(v -> {
            if (PreferenceStore.isBoostNotificationOpen()) {
                ivSwitch2.setImageResource(R.drawable.ic_switch_close);
                PreferenceStore.setBoostNotificationOpen(false);
            } else {
                ivSwitch2.setImageResource(R.drawable.ic_switch_open);
                PreferenceStore.setBoostNotificationOpen(true);
            }
        });
        ivSwitch3.setOnClickListener(v -> {
            if (PreferenceStore.isResidualNotificationOpen()) {
                ivSwitch3.setImageResource(R.drawable.ic_switch_close);
                PreferenceStore.setResidualNotificationOpen(false);
            } else {
                ivSwitch3.setImageResource(R.drawable.ic_switch_open);
                PreferenceStore.setResidualNotificationOpen(true);
            }
        });
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        ivSwitch1 = findViewById(R.id.ivSwitch1);
        ivSwitch2 = findViewById(R.id.ivSwitch2);
        ivSwitch3 = findViewById(R.id.ivSwitch3);
    }

    /**
     * initView must run first, because initListener and initData both use the view fields it sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_settings);
        initView();
        initListener();
        initData();
    }
}
