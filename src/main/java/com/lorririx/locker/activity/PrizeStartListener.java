package com.lorririx.locker.activity;

import android.view.animation.Animation;

/**
 * The show animation leaves the star on screen until the user leaves.
 */
class PrizeStartListener implements Animation.AnimationListener {
  final PrizeActivity activity;

  PrizeStartListener(PrizeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
