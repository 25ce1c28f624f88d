/*
 * Compound view that inflates the success layout into a centred, vertical LinearLayout. On request
 * it makes itself visible and scales its ivSuccess icon up from nothing.
 */
package com.dalvevan.one.clean.fast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.max.booster.cleaner.R;

/**
 * A success mark with a short word. Hidden until startAnimation shows it and plays its zoom-in.
 */
public class CleanSuccess extends LinearLayout {

    public CleanSuccess(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.layout_clean_success, this);
    }

    public void startAnimation() {
        setVisibility(View.VISIBLE);
        // Scales both axes from 0 to 1 about the icon's own centre (pivot at half its width and
        // height), over 500 ms.
        ScaleAnimation anim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        findViewById(R.id.ivSuccess).startAnimation(anim);
    }
}
