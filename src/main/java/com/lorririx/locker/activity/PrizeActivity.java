/*
 * Shows a prize image and plays one animation on it, chosen by the animate_type extra. A value of
 * 1 runs the dismiss animation on one star image, and any other value, including the default 0,
 * runs the show animation on another. The animation is held back until the window first gains
 * focus, and each animation gets its own listener object.
 */
package com.lorririx.locker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lorririx.locker.R;
import com.lorririx.locker.analytics.Analytics;

public class PrizeActivity extends Activity {
    ImageView imageView;
    private int animateType;
    /**
     * Counts the animations still allowed. It starts at 1 and is decremented before playing, so
     * later focus gains, e.g. after a dialog closes, do not replay the animation.
     */
    private int animationPending = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize);

        imageView = (ImageView) findViewById(R.id.image_prize);

        Intent intent = getIntent();
        animateType = intent.getIntExtra("animate_type", 0);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackResume(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Waiting for focus rather than starting in onCreate means the window is already shown
        // when the animation begins.
        if (hasFocus && animationPending > 0) {
            animationPending--;

            if (animateType == 1) {
                playExitAnimation();
            } else {
                playEnterAnimation();
            }
        }
    }

    private void playEnterAnimation() {
        imageView.setImageResource(R.drawable.star_02_bg);
        Animation starAnim = AnimationUtils.loadAnimation(this, R.anim.anim_show_prize);
        starAnim.setAnimationListener(new PrizeStartListener(this));
        imageView.startAnimation(starAnim);
    }

    private void playExitAnimation() {
        imageView.setImageResource(R.drawable.star_01_bg);
        Animation dismissAnim = AnimationUtils.loadAnimation(this, R.anim.anim_dismiss_prize);
        dismissAnim.setAnimationListener(new PrizeEndListener(this));
        imageView.startAnimation(dismissAnim);
    }
}
