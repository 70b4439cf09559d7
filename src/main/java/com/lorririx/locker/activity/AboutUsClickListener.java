package com.lorririx.locker.activity;

import android.view.View;

/**
 * Back button of the about screen.
 */
class AboutUsClickListener implements View.OnClickListener {
  final AboutUsActivity activity;

  AboutUsClickListener(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
