package com.lorririx.locker.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Closes the prize screen when the dismiss animation ends.
 */
class PrizeEndListener implements Animation.AnimationListener {
  final PrizeActivity activity;

  PrizeEndListener(PrizeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    activity.imageView.setVisibility(View.GONE);
    activity.finish();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
