/*
 * Result screen shown after cooling. It shows three tip lines with a red-highlighted figure each
 * and five buttons that open other tools and close this screen. The figures are the stored junk
 * size, a used-storage percentage from StorageInfo, and a number picked at random from 10 to 15.
 * Leaving by the back button or system back first opens MainActivity when PreferenceStore reports
 * it is not running. initCloseView builds a small close icon view once.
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

import java.util.Random;

public class CpuCoolCompleteActivity extends AppCompatActivity {

    private static final String TAG = "CpuCoolCompleteActivity";

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;
    private RelativeLayout rl1;
    private ImageButton ivBack;

    private FrameLayout flNativeAdContainer;
    /**
     * Created at most once, by initCloseView.
     */
    ImageView mCloseView;
    int adViewWidth;

    /**
     * MainActivity is opened only when it is not already running, so the user is not left with no
     * screen after this one finishes.
     */
    private void enterMainActivity() {
        if (!PreferenceStore.isMainRunning()) {
            Intent intent = new Intent(CpuCoolCompleteActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    private void initCloseView() {
        // A second call returns early and keeps the existing view.
        if (mCloseView == null) {
            mCloseView = new ImageView(this);
        } else {
            return;
        }
        mCloseView.setImageResource(R.drawable.ad_close);
        // The icon is built from DisplayUtils.dpToPx values for 5, 30 and 2: a square with equal
        // padding on all sides, pinned to the top-right corner.
        int paddingDip = DisplayUtils.dpToPx(this, 5);
        mCloseView.setPadding(paddingDip, paddingDip, paddingDip, paddingDip);
        int widthDip = DisplayUtils.dpToPx(this, 30);
        int marginDip = DisplayUtils.dpToPx(this, 2);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(widthDip, widthDip);
        lp.topMargin = marginDip;
        lp.rightMargin = marginDip;
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        mCloseView.setLayoutParams(lp);
    }

    private void initData() {
        // The junk row is hidden when the stored junk size is exactly 0.
        rl1.setVisibility(PreferenceStore.getJunkSize() == 0 ? View.GONE : View.VISIBLE);
        String s = SizeFormatter.formatSize(PreferenceStore.getJunkSize(), 2) + " " + getString(R.string.clean_item_desc);
        SpannableString spannableString = new SpannableString(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F21515"));
        // formatSize is called again with the same arguments, so the span covers just the size
        // prefix. If the formatted size has 8 characters, characters 0 to 8 turn red and the
        // description after the space does not.
        spannableString.setSpan(colorSpan, 0, SizeFormatter.formatSize(PreferenceStore.getJunkSize(), 2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(spannableString);

        String rs = getString(R.string.ram_usage);
        // Used percent is 100 minus the truncated available/total percentage. With 16e9 bytes
        // available of 64e9, 25.0 truncates to 25, giving "75%".
        String usage = (100 - (int) ((double) StorageInfo.getDataAvailableBytes() / StorageInfo.getDataTotalBytes() * 100.0)) + "%";
        String str = rs + " " + usage + " " + getString(R.string.phone_runs_slower);
        SpannableString spannableString2 = new SpannableString(str);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#F21515"));
        // The span starts at the end of the label and runs one character for the space plus the
        // percent text. A 9-character label with "75%" colours characters 9 to 13.
        int rsLen = rs.length() + 1 + usage.length();
        spannableString2.setSpan(colorSpan2, rs.length(), rsLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(spannableString2);

        String[] temps = new String[]{"10", "11", "12", "13", "14", "15"};
        // nextInt(6) returns 0 to 5, so one of the six strings is picked uniformly. The number is
        // not measured from the device.
        String temperature = temps[new Random().nextInt(6)];
        String str3 = temperature + " " + getString(R.string.battery_tips);
        SpannableString spannableString3 = new SpannableString(str3);
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#FF1010"));
        // Only the number is coloured, not the tip text that follows it.
        spannableString3.setSpan(colorSpan3, 0, temperature.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv3.setText(spannableString3);
    }

    private void initListener() {
        ivBack.setOnClickListener(view -> {
            if (!PreferenceStore.isMainRunning()) {
                Intent intent = new Intent(CpuCoolCompleteActivity.this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        });
        // Each recommendation button logs its event, opens its tool and finishes this screen, so
        // back from the tool does not return here.
        btn1.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("cooler_recommend_clean_click");
            startActivity(new Intent(this, JunkCleanActivity.class));
            finish();
        });
        btn2.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("cooler_recommend_boost_click");
            startActivity(new Intent(this, PhoneBoostActivity.class));
            finish();
        });
        btn3.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("cooler_recommend_battery_click");
            startActivity(new Intent(this, BatterySaverActivity.class));
            finish();
        });
        btn4.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("cooler_recommend_large_click");
            startActivity(new Intent(this, LargeFileScanActivity.class));
            finish();
        });
        btn5.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("cooler_recommend_uninstall_click");
            startActivity(new Intent(this, UninstallAppActivity.class));
            finish();
        });
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        rl1 = findViewById(R.id.rl1);

    }

    @Override
    public void onBackPressed() {
        // MainActivity is started before super finishes this screen.
        enterMainActivity();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cool_complete);
        initView();
        initListener();
        initData();
        initAds();
        initCloseView();
        EventTracker.getInstance().trackEvent("cooler_finish_show");
    }

    public void initAds() {

    }
}
