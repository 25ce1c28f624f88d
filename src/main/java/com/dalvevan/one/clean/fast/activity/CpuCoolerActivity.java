/*
 * Plays a timed cooling animation, then opens CpuCoolCompleteActivity. Each stage starts the next:
 * ivLine moves up 200 dp over 1 s, then ivLine2 moves down 200 dp. When that ends, the scan layout
 * gives way to the optimised layout, iv2 spins for 4 s, and SHOW_FINISH is scheduled 4 s out.
 * SHOW_FINISH plays CleanSuccess and schedules FINISH 2 s later to open the completion screen.
 * Both back paths remove every pending stage message.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.utils.DisplayUtils;
import com.dalvevan.one.clean.fast.view.CleanSuccess;
import com.max.booster.cleaner.R;

public class CpuCoolerActivity extends AppCompatActivity {

    public static final int START_ANIM = 1;
    public static final int SHOW_FINISH = 4;
    public static final int FINISH = 5;

    private ImageButton ivBack;
    private RelativeLayout rlScan;
    private RelativeLayout rlOptimized;

    private ImageView ivLine;
    private ImageView ivLine2;
    private ImageView iv2;
    private CleanSuccess cleanSuccess;
    /**
     * Runs on the main looper and maps each message code to one animation stage.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == START_ANIM) {
                startRotateAnim();
            } else if (msg.what == SHOW_FINISH) {
                rlOptimized.setVisibility(View.GONE);
                cleanSuccess.startAnimation();
                // The success animation gets 2000 ms before the completion screen opens.
                mHandler.sendEmptyMessageDelayed(FINISH, 2000);
            } else if (msg.what == FINISH) {
                EventTracker.getInstance().trackEvent("cpu_cooler_animation_finish_show");
                enterCompleteActivity();
            }
        }
    };

    /**
     * finish keeps back on the completion screen from returning to this animation.
     */
    private void enterCompleteActivity() {
        Intent intent = new Intent(CpuCoolerActivity.this, CpuCoolCompleteActivity.class);
        startActivity(intent);
        finish();
    }

    private void initView() {
        ivBack = findViewById(R.id.ivBack);
        rlScan = findViewById(R.id.rlScan);
        rlOptimized = findViewById(R.id.rlOptimized);
        ivLine = findViewById(R.id.ivLine);
        ivLine2 = findViewById(R.id.ivLine2);
        iv2 = findViewById(R.id.iv2);
        cleanSuccess = findViewById(R.id.cleanSuccess);
    }

    private void startRotateAnim() {
        // 2880 degrees is eight turns around the view's centre. They speed up over the 4000 ms
        // because of the accelerate interpolator.
        RotateAnimation mRotate = new RotateAnimation(
                0,
                2880, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);


        mRotate.setDuration(4000);
        mRotate.setInterpolator(new AccelerateInterpolator());
        iv2.setAnimation(mRotate);
        iv2.startAnimation(mRotate);
    }

    @Override
    public void onBackPressed() {
        EventTracker.getInstance().trackEvent("cooler_phy_back_click");
        // Removing all three codes keeps a queued stage from running, and the completion screen
        // from opening, after the user has left.
        mHandler.removeMessages(START_ANIM);
        mHandler.removeMessages(SHOW_FINISH);
        mHandler.removeMessages(FINISH);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and callback on this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cooler);
        initView();
        startAnim1();
        ivBack.setOnClickListener(view -> {
            EventTracker.getInstance().trackEvent("cooler_back_click");
            mHandler.removeMessages(START_ANIM);
            mHandler.removeMessages(SHOW_FINISH);
            mHandler.removeMessages(FINISH);
            finish();
        });
        Intent intent = getIntent();
        // A missing extra reads as 0. Only 20 (notification) and 7 (widget) log a source event,
        // and any other value logs nothing.
        int type = intent.getIntExtra("type", 0);
        if (type == 20) {
            EventTracker.getInstance().trackEvent("noti_cooler_click");
        } else if (type == 7) {
            EventTracker.getInstance().trackEvent("widget_cooler_click");
        }
    }

    public void startAnim1() {
        // The Y delta runs from getY() to 200 dp less, so the line moves up over 1000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, ivLine.getY(), ivLine.getY() - DisplayUtils.dpToPx(this, 200));
        translateAnimation.setDuration(1000);
        ivLine.setAnimation(translateAnimation);
        ivLine.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivLine.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The translation is reset and the lines swap visibility before the downward pass
                // is chained.
                ivLine.setTranslationY(0);
                ivLine.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                startAnim2();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void startAnim2() {
        // Mirrors startAnim1: the Y delta runs from getY() to 200 dp more, so ivLine2 moves down
        // over 1000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, ivLine2.getY(), ivLine2.getY() + DisplayUtils.dpToPx(this, 200));
        translateAnimation.setDuration(1000);
        ivLine2.setAnimation(translateAnimation);
        ivLine2.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivLine.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlScan.setVisibility(View.GONE);
                rlOptimized.setVisibility(View.VISIBLE);
                // START_ANIM starts the 4000 ms spin now. SHOW_FINISH is delayed by the same 4000
                // ms, so the success stage begins as the spin ends.
                mHandler.sendEmptyMessage(START_ANIM);
                mHandler.sendEmptyMessageDelayed(SHOW_FINISH, 4000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
