package com.lorririx.locker.activity;

import android.view.View;

/**
 * Back button of the float-window guide.
 */
class FloatGuidClickListener implements View.OnClickListener {
  final FloatGuidActivity activity;

  FloatGuidClickListener(FloatGuidActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
