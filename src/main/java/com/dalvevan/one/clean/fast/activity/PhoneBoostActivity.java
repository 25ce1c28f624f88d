/*
 * Runs a timed "boost" animation screen, driven by a chain of messages on a main-thread Handler.
 * onCreate shows the scan panel, starts the sweep and shake animations, and schedules SCAN_FINISH
 * for 3000 ms later. That message swaps in the boost panel and starts two self-rescheduling loops:
 * PROGRESS_NUM counts a percentage, and START_ANIM flies up one icon every 400 ms from up to ten
 * user-installed apps gathered by initData. When the icons run out, both loops are cancelled and
 * isFinishFirstAnim is set. FINISH_ANIM then plays the success view, and SHOW_FINISH opens the
 * completion screen 2000 ms later. A back press before that point opens a confirm dialog, whose
 * isShowDialog flag holds back FINISH_ANIM; a later back press cancels pending messages and
 * leaves.
 */
package com.dalvevan.one.clean.fast.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.SecurityApplication;
import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.event.IntValue;
import com.dalvevan.one.clean.fast.model.JunkItem;
import com.dalvevan.one.clean.fast.utils.DisplayUtils;
import com.dalvevan.one.clean.fast.view.CleanSuccess;
import com.cbman.roundimageview.RoundImageView;
import com.max.booster.cleaner.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhoneBoostActivity extends AppCompatActivity {
    /**
     * Serves as the length of each icon flight, the gap between icons, and the wait before
     * FINISH_ANIM, so the next icon starts as the previous one ends.
     */
    public static final int ANIM_DURATION = 400;
    /**
     * Message codes for mHandler; each handler branch matches one of these in msg.what.
     */
    public static final int START_ANIM = 1;
    public static final int FINISH_ANIM = 2;
    public static final int SHOW_FINISH = 3;
    public static final int SCAN_FINISH = 4;
    public static final int PROGRESS_NUM = 5;
    private ImageButton ivBack;
    private ImageView ivBoostProgress;
    private ImageView ivLine;
    private ImageView ivRocket;
    private TextView tvProgress;

    private RelativeLayout rlScan;
    private RelativeLayout rlBoost;
    private CleanSuccess cleanSuccess;

    private RoundImageView ivItem;

    /**
     * Holds at most ten apps, filled once in onCreate, and read by index in the START_ANIM branch.
     */
    private List<JunkItem> mList = new ArrayList<>();

    /**
     * Raised by 1 on each PROGRESS_NUM message and capped at 100.
     */
    private int progress;

    /**
     * Becomes true once every icon has been shown; both back paths test it to choose between
     * leaving at once and asking first.
     */
    private boolean isFinishFirstAnim;

    /**
     * Index of the next icon in mList to show, advanced after each icon.
     */
    private int index = 0;

    /**
     * Slides ivItem from its laid-out place up by 160 dp over ANIM_DURATION; no fill-after is set,
     * so the view snaps back when the animation ends.
     */
    public void startAnim() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -DisplayUtils.dpToPx(this, 160));
        animation.setDuration(ANIM_DURATION);
        ivItem.setAnimation(animation);
        ivItem.startAnimation(animation);
    }

    /**
     * Bound to the main looper, so every branch may touch views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == START_ANIM) {
                // With no eligible apps no icon is shown and the loop ends at once.
                if (mList.size() > 0) {
                    ivItem.setVisibility(View.VISIBLE);
                    // index is below mList.size() here, because the else branch only reschedules
                    // while index < size.
                    ivItem.setImageDrawable(mList.get(index).icon);
                    startAnim();
                    index++;
                }
                // With three apps, icons fire at 0, 400 and 800 ms; after the third, index is 3,
                // so FINISH_ANIM is queued for 1200 ms. With an empty list, 0 >= 0 ends the loop
                // on the first message.
                if (index >= mList.size()) {
                    mHandler.removeMessages(START_ANIM);
                    mHandler.removeMessages(PROGRESS_NUM);
                    mHandler.sendEmptyMessageDelayed(FINISH_ANIM, ANIM_DURATION);
                    isFinishFirstAnim = true;
                } else {
                    mHandler.sendEmptyMessageDelayed(START_ANIM, ANIM_DURATION);
                }
            } else if (msg.what == SCAN_FINISH) {
                rlScan.setVisibility(View.GONE);
                rlBoost.setVisibility(View.VISIBLE);
                initAnim();
                // Both loops start in the same pass, so the percentage count and the icon flights
                // run in parallel.
                mHandler.sendEmptyMessage(PROGRESS_NUM);
                mHandler.sendEmptyMessage(START_ANIM);
            } else if (msg.what == FINISH_ANIM) {
                // While the exit dialog is open, the finish step is dropped; the dialog's cancel
                // button performs these steps itself if the icons finished meanwhile.
                if (isShowDialog) {
                    return;
                }
                rlBoost.setVisibility(View.GONE);
                ivItem.setVisibility(View.GONE);
                cleanSuccess.startAnimation();
                mHandler.sendEmptyMessageDelayed(SHOW_FINISH, 2000);
            } else if (msg.what == PROGRESS_NUM) {
                progress++;
                // At one step per 20 ms, the count reaches 100 after about 2000 ms. The loop stops
                // when the icon loop removes it, so with three icons (about 800 ms) it stops near
                // 40.
                if (progress >= 100) {
                    progress = 100;
                }
                tvProgress.setText(progress + "%");
                // Keeps rescheduling even at 100 until START_ANIM's end or a back path removes
                // PROGRESS_NUM.
                mHandler.sendEmptyMessageDelayed(PROGRESS_NUM, 20);
            } else if (msg.what == SHOW_FINISH) {
                EventTracker.getInstance().trackEvent("boost_animation_finish_show");
                enterCompleteActivity();
            }
        }
    };

    /**
     * Finishing here means Back on the completion screen does not return to this animation.
     */
    private void enterCompleteActivity() {
        Intent intent = new Intent(PhoneBoostActivity.this, PhoneBoostCompleteActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Lists installed packages through the application context. It skips those flagged as system
     * or updated-system apps and also this app's own package. Order follows the package manager's
     * result.
     */
    private List<JunkItem> getInstallList() {
        Context context = SecurityApplication.getInstance();
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<JunkItem> installList = new ArrayList<>();
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if ((applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                continue;
            }
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            JunkItem junkItem = new JunkItem();
            junkItem.icon = applicationInfo.loadIcon(context.getPackageManager());
            // size carries the first-install time in milliseconds, not a byte count.
            junkItem.size = packageInfo.firstInstallTime;
            if (!context.getPackageName().equals(packageInfo.packageName))
                installList.add(junkItem);
        }
        return installList;
    }

    private void initAnim() {
        // 1800 degrees around the view's centre is five full turns in 4000 ms, at constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 1800, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(4000);
        LinearInterpolator lir = new LinearInterpolator();
        rotate.setInterpolator(lir);
        ivBoostProgress.setAnimation(rotate);
        ivBoostProgress.startAnimation(rotate);
    }

    /**
     * Copies only the first ten entries (indices 0 to 9) of the install list; the rest are walked
     * but ignored.
     */
    private void initData() {
        List<JunkItem> junkItems = getInstallList();
        for (int i = 0; i < junkItems.size(); i++) {
            if (i < 10) {
                mList.add(junkItems.get(i));
            }
        }
    }

    /**
     * Must run right after setContentView and before any other method touches these fields.
     */
    private void initView() {
        rlScan = findViewById(R.id.rlScan);
        rlBoost = findViewById(R.id.rlBoost);
        ivLine = findViewById(R.id.ivLine);
        ivBoostProgress = findViewById(R.id.ivBoostProgress);
        ivRocket = findViewById(R.id.ivRocket);
        tvProgress = findViewById(R.id.tvProgress);
        ivBack = findViewById(R.id.ivBack);
        ivItem = findViewById(R.id.ivItem);
        cleanSuccess = findViewById(R.id.cleanSuccess);
    }

    private void startScanAnim() {
        // The pivot at x 0 and y 1.0 of the view's own size makes the line swing around its
        // bottom-left corner, two turns in 4000 ms.
        RotateAnimation rotate = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
        rotate.setDuration(4000);
        LinearInterpolator lir = new LinearInterpolator();
        rotate.setInterpolator(lir);
        ivLine.setAnimation(rotate);
        ivLine.startAnimation(rotate);
    }

    private void startShakeAnim() {
        // Shakes the rocket 10 px left and right. One pass plus ten reversed repeats at 300 ms
        // each lasts about 3300 ms, covering the 3000 ms scan phase.
        Animation anim = new TranslateAnimation(-10, 10, 0, 0);
        anim.setDuration(300);
        anim.setRepeatCount(10);
        anim.setRepeatMode(Animation.REVERSE);
        ivRocket.startAnimation(anim);
    }

    @Override
    public void onBackPressed() {
        EventTracker.getInstance().trackEvent("boost_phy_back_click");
        // After the icons finish, pending steps are cancelled so no completion screen opens after
        // leaving; before that, the user is asked first.
        if (isFinishFirstAnim) {
            mHandler.removeMessages(START_ANIM);
            mHandler.removeMessages(PROGRESS_NUM);
            mHandler.removeMessages(FINISH_ANIM);
            mHandler.removeMessages(SHOW_FINISH);
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }

    /**
     * Set when the dialog opens. Cancel clears it only if the icons were still flying; otherwise
     * it stays set and the cancel handler runs the finish steps.
     */
    private boolean isShowDialog;

    /**
     * Sizes the dialog to 70% of display width and 20% of height. Outside taps and Back cannot
     * close it, so only its two buttons do.
     */
    private void showExitDialog() {
        isShowDialog = true;
        final View view = View.inflate(PhoneBoostActivity.this, R.layout.layout_exit_dialog, null);
        final Dialog dialog = new Dialog(PhoneBoostActivity.this, R.style.mydialog);
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setGravity(Gravity.CENTER);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = (int) (display.getHeight() * 0.2);
        params.width = (int) (display.getWidth() * 0.7);
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvSure = view.findViewById(R.id.tvSure);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // FINISH_ANIM was skipped while the dialog showed, so the success animation and the
            // delayed SHOW_FINISH are started here instead.
            if (isFinishFirstAnim) {
                rlBoost.setVisibility(View.GONE);
                ivItem.setVisibility(View.GONE);
                cleanSuccess.startAnimation();
                mHandler.sendEmptyMessageDelayed(SHOW_FINISH, 2000);
            } else {
                isShowDialog = false;
            }
        });
        tvSure.setOnClickListener(v -> {
            dialog.dismiss();
            // Removes the pending scan, icon, progress and show-finish messages before finishing,
            // so none of those runs after this activity closes.
            mHandler.removeMessages(SCAN_FINISH);
            mHandler.removeMessages(START_ANIM);
            mHandler.removeMessages(PROGRESS_NUM);
            mHandler.removeMessages(SHOW_FINISH);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_boost);
        initView();
        rlScan.setVisibility(View.VISIBLE);
        startScanAnim();
        startShakeAnim();
        // The 3000 ms delay sets the length of the scan phase before the boost panel appears.
        mHandler.sendEmptyMessageDelayed(SCAN_FINISH, 3000);
        ivBack.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("boost_back_click");
            if (isFinishFirstAnim) {
                mHandler.removeMessages(START_ANIM);
                mHandler.removeMessages(PROGRESS_NUM);
                mHandler.removeMessages(FINISH_ANIM);
                mHandler.removeMessages(SHOW_FINISH);
                finish();
            } else {
                showExitDialog();
            }
        });
        initData();
        // The "type" extra names the launch source and only picks an analytics event; 0 or any
        // other value logs none. Type 6 also posts IntValue(2) on the default EventBus.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            EventTracker.getInstance().trackEvent("system_logo_boost_click");
        } else if (type == 6) {
            EventBus.getDefault().post(new IntValue(2));
            EventTracker.getInstance().trackEvent("widget_boost_click");
        } else if (type == 11) {
            EventTracker.getInstance().trackEvent("noti_boost_app_click");
        } else if (type == 12) {
            EventTracker.getInstance().trackEvent("noti_ram_boost_click");
        } else if (type == 15) {
            EventTracker.getInstance().trackEvent("desk_widget_boost_click");
        }
    }
}
