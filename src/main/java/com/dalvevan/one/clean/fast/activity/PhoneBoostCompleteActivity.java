/*
 * Shows the results screen after a boost and offers links to other tools. onCreate stores the
 * finish time, then fills three lines: the saved junk size with a red prefix, a random 20–30%
 * "boosted" figure in bold italic, and a random 10–15 minute figure in red. It then logs an event
 * and posts an EmptyMarker on the default EventBus. Each recommendation button logs its own event,
 * opens its tool and finishes this screen. Back, by key or the top button, first starts
 * MainActivity when PreferenceStore reports it is not running, so leaving does not drop the user
 * out of the app.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.event.EmptyMarker;
import com.dalvevan.one.clean.fast.utils.DisplayUtils;
import com.dalvevan.one.clean.fast.utils.PreferenceStore;
import com.dalvevan.one.clean.fast.utils.SizeFormatter;
import com.max.booster.cleaner.R;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class PhoneBoostCompleteActivity extends AppCompatActivity {

    private static final String TAG = "PhoneBoostCompleteActivity";
    int adViewWidth;

    private ImageView ivBack;
    private TextView tv1;
    private TextView tv2;
    private TextView tvCompleted;
    private Button btn1;
    private Button btn2;
    private Button btn3;
    private Button btn4;
    private Button btn5;
    private RelativeLayout rl1;

    private FrameLayout flNativeAdContainer;
    ImageView mCloseView;

    /**
     * Builds the close icon only on the first call: 30 dp square, 5 dp padding on each side,
     * anchored top-right with 2 dp top and right margins inside a FrameLayout.
     */
    private void initCloseView() {
        if (mCloseView == null) {
            mCloseView = new ImageView(this);
            mCloseView.setImageResource(R.drawable.ad_close);
            final int padding = DisplayUtils.dpToPx(this, 5);
            mCloseView.setPadding(padding, padding, padding, padding);
            int size = DisplayUtils.dpToPx(this, 30);
            int margin = DisplayUtils.dpToPx(this, 2);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.topMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            mCloseView.setLayoutParams(layoutParams);
        }
    }

    public void initAds() {
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tvCompleted = findViewById(R.id.tvCompleted);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        rl1 = findViewById(R.id.rl1);
    }

    /**
     * Every recommendation button follows the same order: log its event, start its activity, then
     * finish, so Back from the tool skips this screen.
     */
    private void initListener() {
        ivBack.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("fast2_click");
            // MainActivity is started only when PreferenceStore says it is not running, so there
            // is something to return to after finish().
            if (!PreferenceStore.isMainRunning()) {
                Intent intent = new Intent(PhoneBoostCompleteActivity.this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        });
        btn1.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("boost_recommend_clean_click");
            Intent intent = new Intent(PhoneBoostCompleteActivity.this, JunkCleanActivity.class);
            startActivity(intent);
            finish();
        });
        btn2.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("boost_recommend_battery_click");
            Intent intent = new Intent(PhoneBoostCompleteActivity.this, BatterySaverActivity.class);
            startActivity(intent);
            finish();
        });
        btn3.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("boost_recommend_cooler_click");
            Intent intent = new Intent(PhoneBoostCompleteActivity.this, CpuCoolerActivity.class);
            startActivity(intent);
            finish();
        });
        btn4.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("boost_recommend_large_click");
            Intent intent = new Intent(PhoneBoostCompleteActivity.this, LargeFileScanActivity.class);
            startActivity(intent);
            finish();
        });
        btn5.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("boost_recommend_uninstall_click");
            Intent intent = new Intent(PhoneBoostCompleteActivity.this, UninstallAppActivity.class);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the top back button: MainActivity is started first when it is not running.
        if (!PreferenceStore.isMainRunning()) {
            Intent intent = new Intent(PhoneBoostCompleteActivity.this, MainActivity.class);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_boost_complete);
        initView();
        initListener();
        initCloseView();
        // Records the current time in milliseconds as the moment the boost finished.
        PreferenceStore.setBoostFinishTime(System.currentTimeMillis());

        // Hides the junk-size row entirely when the stored junk size is 0.
        rl1.setVisibility(PreferenceStore.getJunkSize() == 0 ? View.GONE : View.VISIBLE);
        //大小
        String size = SizeFormatter.formatSize(PreferenceStore.getJunkSize(), 2);
        SpannableString spannableString = new SpannableString(String.format("%s %s", size, getString(R.string.clean_item_desc)));
        // The red span covers just the size text. formatSize is called again with the same
        // arguments only to get its length, so a seven-character size colours characters 0 to 6.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F21515")), 0, SizeFormatter.formatSize(PreferenceStore.getJunkSize(), 2).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1.setText(spannableString);

        String[] stringArray = {"20%", "21%", "22%", "23%", "24%", "25%", "26%", "27%", "28%", "29%", "30%"};
        Random random = new Random();
        // nextInt(11) returns 0 to 10, which picks one of the eleven entries evenly, from "20%" to
        // "30%".
        int percent = random.nextInt(11);
        String percentStr = stringArray[percent];
        String completed = getString(R.string.memory_boosted);
        SpannableString spannableString1 = new SpannableString(String.format("%s %s", percentStr, completed));
        // Bold italic covers only the percent prefix, for example characters 0 to 2 of "25%".
        spannableString1.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, percentStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCompleted.setText(spannableString1);


        String[] stringArray1 = {"10", "11", "12", "13", "14", "15"};
        String minutes = getString(R.string.battery_tips);
        Random random1 = new Random();
        // nextInt(6) returns 0 to 5, which maps to "10" to "15" minutes.
        int min = random1.nextInt(6);
        String minutesStr = stringArray1[min];
        SpannableString spannableString2 = new SpannableString(String.format("%s %s", minutesStr, minutes));
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1010")), 0, minutesStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2.setText(spannableString2);

        initAds();

        EventTracker.getInstance().trackEvent("boost_finish_show");
        // Posted last, after all text is set and the finish event is logged.
        EventBus.getDefault().post(new EmptyMarker());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
