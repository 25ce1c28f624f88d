/*
 * Shows a cleaning animation while the files chosen on the junk screen are deleted in the
 * background, then opens the completion screen. onCreate reads the paths and total size from
 * JunkCleanActivity's static fields, schedules DELAY_FINISH at 4 s, starts deletion and spins iv1.
 * DELAY_FINISH swaps the spinner for the CleanSuccess animation and schedules FINISH 2 s later,
 * which launches CleanCompleteActivity and finishes. The timers do not wait for deletion to end.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;

import com.dalvevan.one.clean.fast.analytics.EventTracker;
import com.dalvevan.one.clean.fast.utils.DocumentFileUtil;
import com.dalvevan.one.clean.fast.utils.FileUtil;
import com.dalvevan.one.clean.fast.view.CleanSuccess;
import com.max.booster.cleaner.R;

import java.util.List;

public class CleaningUpActivity extends AppCompatActivity {


    public static final int DELAY_FINISH = 1;
    public static final int FINISH = 2;

    private ImageView iv1;
    private ImageView iv2;
    private TextView tv;
    private CleanSuccess cleanSuccess;
    private long selectSize;
    /**
     * Refers to the list held by JunkCleanActivity. The deletion thread iterates over it.
     */
    private List<String> pathList;

    private void deleteFiles() {
        if (pathList != null && pathList.size() > 0) {
            new Thread(() -> {
                for (String filepath : pathList) {
                    // From Android 11 (API 30) on, each path goes through a DocumentFile from
                    // DocumentFileUtil, and a null or missing file is skipped. Older versions
                    // delete by path. Delete results are ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        DocumentFile documentFile = DocumentFileUtil.getDocumentFile(this, filepath);
                        if (documentFile != null && documentFile.exists()) {
                            documentFile.delete();
                        }
                    } else {
                        FileUtil.deleteFile(filepath);
                    }
                }
            }).start();
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == DELAY_FINISH) {
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                tv.setVisibility(View.GONE);
                cleanSuccess.startAnimation();
                // The success animation gets 2000 ms before FINISH leaves the screen, making about
                // 6 s in total.
                mHandler.sendEmptyMessageDelayed(FINISH, 2000);
            } else if (msg.what == FINISH) {
                Intent intent = new Intent(CleaningUpActivity.this, CleanCompleteActivity.class);
                // The byte total chosen on the junk screen is passed on as a long extra under
                // "selectSize".
                intent.putExtra("selectSize", selectSize);
                startActivity(intent);
                EventTracker.getInstance().trackEvent("clean_animation_finish_show");
                finish();
            }
        }
    };

    private void initView() {
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        tv = findViewById(R.id.tv);
        cleanSuccess = findViewById(R.id.cleanSuccess);
    }

    private void startAnim() {
        // 3600 degrees is ten full turns around the view's centre, since both pivots are 0.5 of
        // its own size.
        RotateAnimation mRotate = new RotateAnimation(
                0,
                3600, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);


        // 4000 ms matches the DELAY_FINISH delay in onCreate, so the spinner is hidden as it
        // stops.
        mRotate.setDuration(4000);
        mRotate.setInterpolator(new AccelerateDecelerateInterpolator());
        iv1.setAnimation(mRotate);
        iv1.startAnimation(mRotate);
    }

    /**
     * Left empty so that back does nothing while cleaning runs.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_up);
        initView();
        pathList = JunkCleanActivity.pathList;
        selectSize = JunkCleanActivity.selectSize;
        mHandler.sendEmptyMessageDelayed(DELAY_FINISH, 4000);
        deleteFiles();
        startAnim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages keeps FINISH from opening the completion screen after this
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
