package com.lorririx.locker.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Close button of the offered-question dialog.
 */
class MainDismissClickListener implements View.OnClickListener {
  final MainActivity activity;
  private final Dialog dialog;

  MainDismissClickListener(MainActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
