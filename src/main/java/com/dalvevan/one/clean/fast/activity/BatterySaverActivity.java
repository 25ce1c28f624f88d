/*
 * Runs a short scan animation: seven line images slide down on endless 600 ms loops while three
 * image slots show icons of installed user apps, and then the battery result screen takes over.
 * onCreate binds the views, starts the line loops, builds mList from the package manager on the
 * main thread and queues the first UPDATE. After that, the main-looper handler drives the sequence
 * with num as its only state, until num passes 9 and FINISH leaves the screen.
 */
package com.dalvevan.one.clean.fast.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvevan.one.clean.fast.SecurityApplication;
import com.dalvevan.one.clean.fast.model.JunkItem;
import com.dalvevan.one.clean.fast.utils.DisplayUtils;
import com.max.booster.cleaner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Animation screen. It shows installed-app icons in batches of three, 2 s apart, then opens
 * BatterySaverCompleteActivity and finishes.
 */
public class BatterySaverActivity extends AppCompatActivity {

    private ImageView ivLine1;
    private ImageView ivLine2;
    private ImageView ivLine3;
    private ImageView ivLine4;
    private ImageView ivLine5;
    private ImageView ivLine6;
    private ImageView ivLine7;
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;

    /**
     * Replaced, not filled, by getInstallList in onCreate before the first UPDATE is handled, so
     * showViews always reads the scanned list.
     */
    private List<JunkItem> mList = new ArrayList<>();

    /**
     * Index of the batch showViews draws next; it handles the values 3, 6 and 9, and each UPDATE
     * adds 3.
     */
    private int num = 3;

    /**
     * Message codes for mHandler: UPDATE draws a batch and reschedules itself, FINISH opens the
     * result screen.
     */
    public static final int UPDATE = 1;
    public static final int FINISH = 2;

    /**
     * Bound to the main looper, so both messages run on the UI thread and may touch views
     * directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        //在handleMessage函数中判定收到的msg是什么消息，在区分处理
        //子线程发送的消息，最后也是在这个函数中运行
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Timeline: at t=0 icons 0–2 show and num becomes 6. At 2 s icons 3–5 show and num
            // becomes 9. At 4 s icons 6–8 show, num becomes 12 (> 9), and FINISH is sent at once,
            // so the result screen opens about 4 s after start.
            if (msg.what == UPDATE) {

                showViews(num);
                num += 3;
                if (num > 9) {
                    // Clears any UPDATE still queued before FINISH is queued, so no batch is drawn
                    // after the exit starts.
                    mHandler.removeMessages(UPDATE);
                    mHandler.sendEmptyMessage(FINISH);
                } else {
                    mHandler.sendEmptyMessageDelayed(UPDATE, 2000);
                }

            } else if (msg.what == FINISH) {
                startActivity(new Intent(BatterySaverActivity.this, BatterySaverCompleteActivity.class));
                // Finishing here removes the animation, so back from the result screen does not
                // return to it.
                finish();
            }
        }

    };

    /**
     * Collects icons of apps that are neither system apps nor updated system apps, leaving out
     * this app itself. Each JunkItem holds the icon, and its size field holds the first-install
     * time in milliseconds. List order is the order getInstalledPackages returns.
     */
    private List<JunkItem> getInstallList() {

        // The package manager and the own package name both come from the SecurityApplication
        // instance, not from this activity.
        Context context = SecurityApplication.getInstance();

        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);

        List<JunkItem> appList = new ArrayList<>();

        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);

            if (
                            (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 &&
                            (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
                            ) {
                // 调用系统api，读取应用的图标
                JunkItem junkItem = new JunkItem();
                junkItem.icon = packageInfo.applicationInfo.loadIcon(context.getPackageManager());
                junkItem.size = packageInfo.firstInstallTime;

                // Exact package-name comparison, so only this app's own entry is skipped.
                if(!context.getPackageName().equals(packageInfo.packageName)){

                    appList.add(junkItem);
                }

            }
        }
        return appList;
    }
    private void initView() {
        ivLine1 = findViewById(R.id.ivLine1);
        ivLine2 = findViewById(R.id.ivLine2);
        ivLine3 = findViewById(R.id.ivLine3);
        ivLine4 = findViewById(R.id.ivLine4);
        ivLine5 = findViewById(R.id.ivLine5);
        ivLine6 = findViewById(R.id.ivLine6);
        ivLine7 = findViewById(R.id.ivLine7);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
    }

    /**
     * Picks what to draw from the list size. With 9 or more apps each index picks its own triple
     * (3 gives items 0–2, 6 gives 3–5, 9 gives 6–8). With 3 to 8 apps every call draws items 0–2
     * again, so 5 apps show the same three icons at all three ticks. With fewer than 3 the slots
     * are hidden.
     */
    private void showViews(int index){
        if(mList.size() > 8){
            if(index==3){
                iv1.setImageDrawable(mList.get(0).icon);
                iv2.setImageDrawable(mList.get(1).icon);
                iv3.setImageDrawable(mList.get(2).icon);
            }else if(index==6){
                iv1.setImageDrawable(mList.get(3).icon);
                iv2.setImageDrawable(mList.get(4).icon);
                iv3.setImageDrawable(mList.get(5).icon);
            }else if(index==9){
                iv1.setImageDrawable(mList.get(6).icon);
                iv2.setImageDrawable(mList.get(7).icon);
                iv3.setImageDrawable(mList.get(8).icon);

            }
        }else if(mList.size() > 2){
            iv1.setImageDrawable(mList.get(0).icon);
            iv2.setImageDrawable(mList.get(1).icon);
            iv3.setImageDrawable(mList.get(2).icon);
        }else{
            // GONE rather than INVISIBLE, so the empty slots give up their layout space.
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity_boost layout must supply all ten ids that initView looks up.
        setContentView(R.layout.activity_boost);
        initView();

        // Each line runs its own endless 600 ms downward slide; only the travel distance differs.
        startAnim1();
        startAnim2();
        startAnim3();
        startAnim4();
        startAnim5();
        startAnim6();
        startAnim7();
        // The package scan runs here on the main thread, before the first UPDATE is handled, so
        // the first batch already has the full list.
        mList = getInstallList();

        // Handled on a later loop pass, after onCreate returns; the following UPDATEs come 2 s
        // apart.
        mHandler.sendEmptyMessage(UPDATE);

    }

    /**
     * Slides ivLine1 from its current y to 300 dp below it, restarting at the start every 600 ms.
     * startAnim2 to startAnim7 do the same with 180, 100, 80, 280, 240 and 80 dp.
     */
    public void startAnim1(){
        TranslateAnimation anim = new TranslateAnimation(0,0, ivLine1.getY(),ivLine1.getY() + DisplayUtils.dpToPx(this,300.0F));
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        ivLine1.setAnimation(anim);
        ivLine1.startAnimation(anim);
    }

    public void startAnim2(){
        TranslateAnimation anim = new TranslateAnimation(0,0, ivLine2.getY(),ivLine2.getY() + DisplayUtils.dpToPx(this,180.0F));
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        ivLine2.setAnimation(anim);
        ivLine2.startAnimation(anim);
    }

    public void startAnim3(){
        TranslateAnimation anim = new TranslateAnimation(0,0, ivLine3.getY(),ivLine3.getY() + DisplayUtils.dpToPx(this,100.0F));
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        ivLine3.setAnimation(anim);
        ivLine3.startAnimation(anim);
    }

    public void startAnim4(){
        TranslateAnimation anim = new TranslateAnimation(0,0, ivLine4.getY(),ivLine4.getY() + DisplayUtils.dpToPx(this,80.0F));
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        ivLine4.setAnimation(anim);
        ivLine4.startAnimation(anim);
    }

    public void startAnim5(){
        TranslateAnimation anim = new TranslateAnimation(0,0, ivLine5.getY(),ivLine5.getY() + DisplayUtils.dpToPx(this,280.0F));
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        ivLine5.setAnimation(anim);
        ivLine5.startAnimation(anim);
    }

    public void startAnim6(){
        TranslateAnimation anim = new TranslateAnimation(0,0, ivLine6.getY(),ivLine6.getY() + DisplayUtils.dpToPx(this,240.0F));
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        ivLine6.setAnimation(anim);
        ivLine6.startAnimation(anim);
    }

    public void startAnim7(){
        TranslateAnimation anim = new TranslateAnimation(0,0, ivLine7.getY(),ivLine7.getY() + DisplayUtils.dpToPx(this,80.0F));
        anim.setDuration(600);
        anim.setRepeatCount(Animation.INFINITE);
        ivLine7.setAnimation(anim);
        ivLine7.startAnimation(anim);
    }
}
