/*
 * Closes VersionInfoActivity whatever view was tapped.
 */
package com.lorririx.locker.activity;

import android.view.View;

class VersionInfoCloseListener implements View.OnClickListener {
  final VersionInfoActivity activity;

  VersionInfoCloseListener(VersionInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
