/*
 * Result screen after a junk clean. It shows the cleaned size passed in as the "selectSize" extra,
 * a used-space percentage, and a battery hint with a random number, each with a red figure.
 * onCreate also posts the cleaned size as a LongValue on the default EventBus, logs the show event
 * and stores the current time as the junk finish time. Five buttons each log an event, open
 * another tool screen and finish this one. Back, from the icon or the key, goes through
 * enterMainActivity.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.event.LongValue;
import com.dalvevan.one.clean.fast.utils.DisplayUtils;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.dalvevan.one.clean.fast.utils.SizeFormatter;
import com.dalvevan.one.clean.fast.utils.StorageInfo;
import com.max.booster.cleaner.R;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CleanCompleteActivity extends AppCompatActivity {
    private static final String TAG = "CleanCompleteActivity";
    private ImageView ivBack;
    private TextView tvCompleted;
    private TextView tv1;
    private TextView tv2;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;
    private FrameLayout flNativeAdContainer;
    /**
     * Bytes reported by the caller in the "selectSize" extra; 0 when the extra is missing.
     */
    private long selectSize;
    int adViewWidth;
    ImageView mCloseView;
    /**
     * Builds a 30 dp square close icon with 5 dp padding, top-right with 2 dp margins; the null
     * check keeps the first instance on later calls.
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

    private void initListener() {

        // The back icon, like the system back key, may start MainActivity.
        ivBack.setOnClickListener(view -> {
            enterMainActivity();
            finish();
        });

        btn1.setOnClickListener(view -> {
            // Each recommendation logs its own event name, opens its tool and finishes this
            // screen.
            EventTracker.getInstance().trackEvent("clean_recommend_boost_click");
            startActivity(new Intent(CleanCompleteActivity.this, PhoneBoostActivity.class));
            finish();
        });

        btn2.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("clean_recommend_battery_click");
            startActivity(new Intent(CleanCompleteActivity.this, BatterySaverActivity.class));
            finish();
        });

        btn3.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("clean_recommend_cooler_click");
            startActivity(new Intent(CleanCompleteActivity.this, CpuCoolerActivity.class));
            finish();
        });

        btn4.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("clean_recommend_large_click");
            startActivity(new Intent(CleanCompleteActivity.this, LargeFileScanActivity.class));
            finish();
        });

        btn5.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("clean_recommend_uninstall_click");
            startActivity(new Intent(CleanCompleteActivity.this, UninstallAppActivity.class));
            finish();
        });
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        tvCompleted = findViewById(R.id.tvCompleted);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);

    }

    /**
     * Starts MainActivity only when PreferenceStore reports it is not running, and otherwise
     * starts nothing; both back paths call this before finishing.
     */
    public void enterMainActivity(){
        if (!PreferenceStore.isMainRunning()) {
            startActivity(new Intent(CleanCompleteActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        enterMainActivity();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_complete);
        // Read before the texts are built, since tvCompleted and the EventBus post both use it.
        selectSize = getIntent().getLongExtra("selectSize", 0);
        initView();
        initListener();
        // Two spaces separate the formatted size from the completion text.
        tvCompleted.setText(String.format("%s  %s", SizeFormatter.formatSize(selectSize, 2), getString(R.string.junk_clean_complete)));
        initCloseView();


        String ram = getString(R.string.ram_usage);
        // Percent of the StorageInfo total that is not available. With 50 of 200 GB free, per is
        // 25.0, becomes 75 and shows as "75%".
        double per = StorageInfo.getDataAvailableBytes() * 1.0 / StorageInfo.getDataTotalBytes() * 100;
        per = 100 - (int)per;
        String size = ((int)per)+"%";
        String slows = getString(R.string.phone_runs_slower);
        String str2 = String.format("%s %s %s", ram, size, slows);
        SpannableString spanString2 = new SpannableString(str2);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#F21515"));
        // Starts at the space after ram and covers size.length()+1 characters, that is " 75%".
        spanString2.setSpan(span2, ram.length(), ram.length() + size.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(spanString2);


        String[] arrNum = {"10", "11", "12", "13", "14", "15"};
        // nextInt(6) returns 0 to 5, one index per entry, so the hint shows a number from 10 to
        // 15.
        int randomNum = new Random().nextInt(6);
        // size is reused for the battery figure; the percentage text is already set on tv1.
        size = arrNum[randomNum];
        String batt = getString(R.string.battery_tips);
        String str = String.format("%s %s", size, batt);
        SpannableString spanString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF1010"));
        // Only the leading number is coloured, using a red slightly different from the one above.
        spanString.setSpan(span, 0, size.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(spanString);
        LongValue longValue = new LongValue(selectSize);
        // Subscribers get the cleaned byte count, posted from the main thread during onCreate.
        EventBus.getDefault().post(longValue);

        initAds();
        EventTracker.getInstance().trackEvent("clean_finish_show");
        // for junk final
        PreferenceStore.setJunkFinishTime(System.currentTimeMillis());


    }


    public void initAds() {

    }
}
