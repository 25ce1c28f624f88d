/*
 * Result screen after the battery-saver animation. It shows two hints with red figures: the stored
 * junk size and a used-space percentage. It also has five buttons, and each one logs an event,
 * opens another tool screen and closes this one. onCreate binds the views, wires the listeners,
 * fills the texts, builds the close icon and logs the show event. Leaving by the back icon or the
 * system key first opens MainActivity when PreferenceStore reports it is not running, so the user
 * returns to the main screen.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.utils.DisplayUtils;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.dalvevan.one.clean.fast.utils.SizeFormatter;
import com.dalvevan.one.clean.fast.utils.StorageInfo;
import com.max.booster.cleaner.R;

public class BatterySaverCompleteActivity extends AppCompatActivity {
    private static final String TAG = "BatterySaverCompleteActivity";
    private ImageButton ivBack;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;
    private TextView tv1;
    private TextView tv2;
    private RelativeLayout rl1;
    private FrameLayout flNativeAdContainer;
    int adViewWidth;
    ImageView mCloseView;
    /**
     * Builds a 30 dp square close icon with 5 dp padding, placed top-right with 2 dp margins in a
     * FrameLayout; the null check makes later calls keep the first instance.
     */
    private void initCloseView() {
        if (mCloseView == null) {
            mCloseView = new ImageView(this);
            mCloseView.setImageResource(R.drawable.ad_close);
            int padding = DisplayUtils.dpToPx(this, 5.0F);
            mCloseView.setPadding(padding, padding, padding, padding);
            int size = DisplayUtils.dpToPx(this, 30.0F);
            int topMargin = DisplayUtils.dpToPx(this, 2.0F);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.topMargin = topMargin;
            layoutParams.rightMargin = topMargin;
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            mCloseView.setLayoutParams(layoutParams);
        }
    }
    private void initData() {
        // The junk row is hidden when the stored junk size is 0 and shown for any other value.
        rl1.setVisibility(PreferenceStore.getJunkSize() == 0 ? View.GONE : View.VISIBLE);
        String junkSize = SizeFormatter.formatSize(PreferenceStore.getJunkSize(), 2);
        String maybeCanClean = getString(R.string.clean_item_desc);
        String str = String.format("%s %s", junkSize, maybeCanClean);
        SpannableString spanString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F21515"));
        // Colours only the leading size text: the span ends at the length of the same formatted
        // string that opens str, so a 7-character size gives the range 0 to 7.
        spanString.setSpan(span, 0, SizeFormatter.formatSize(PreferenceStore.getJunkSize(), 2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(spanString);

        String ram = getString(R.string.ram_usage);
        // Percent of the StorageInfo total that is not available, cut to an int. With 30 of 128 GB
        // free, per is 23.4, truncates to 23, becomes 77 and is shown as "77%".
        double per = StorageInfo.getDataAvailableBytes() * 1.0 / StorageInfo.getDataTotalBytes() * 100;
        per = 100 - (int)per;
        String size = ((int)per)+"%";
        String slows = getString(R.string.phone_runs_slower);
        String str2 = String.format("%s %s %s", ram, size, slows);
        SpannableString spanString2 = new SpannableString(str2);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#F21515"));
        // The span starts at the space after ram and runs size.length()+1 characters, so it covers
        // " 77%" and none of the text after it.
        spanString2.setSpan(span2, ram.length(), ram.length() + size.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(spanString2);
    }

    private void initListener() {
        ivBack.setOnClickListener(view -> {
            // Starts MainActivity only when PreferenceStore reports it is not running; otherwise
            // back just finishes.
            if (!PreferenceStore.isMainRunning()) {
                startActivity(new Intent(BatterySaverCompleteActivity.this, MainActivity.class));
            }
            finish();
        });

        btn1.setOnClickListener(view -> {
            // Each recommendation logs its own event name before opening its tool, then finishes
            // so this result screen is not kept behind it.
            EventTracker.getInstance().trackEvent("battery_recommend_clean_click");
            startActivity(new Intent(BatterySaverCompleteActivity.this, JunkCleanActivity.class));
            finish();
        });

        btn2.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("battery_recommend_boost_click");
            startActivity(new Intent(BatterySaverCompleteActivity.this, PhoneBoostActivity.class));
            finish();
        });

        btn3.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("battery_recommend_cooler_click");
            startActivity(new Intent(BatterySaverCompleteActivity.this, CpuCoolerActivity.class));
            finish();
        });

        btn4.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("battery_recommend_large_click");
            startActivity(new Intent(BatterySaverCompleteActivity.this, LargeFileScanActivity.class));
            finish();
        });

        btn5.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("battery_recommend_uninstall_click");
            startActivity(new Intent(BatterySaverCompleteActivity.this, UninstallAppActivity.class));
            finish();
        });
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        rl1 = findViewById(R.id.rl1);
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back icon: MainActivity is started before the default back handling
        // finishes this screen.
        if (!PreferenceStore.isMainRunning()) {
            startActivity(new Intent(BatterySaverCompleteActivity.this, MainActivity.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_saver_complete);
        initView();
        initListener();
        initData();
        initAds();
        initCloseView();
        EventTracker.getInstance().trackEvent("battery_finish_show");


    }

    public void initAds() {


    }

}
