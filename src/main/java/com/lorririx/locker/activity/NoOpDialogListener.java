/*
 * Dialog button listener whose click does nothing, so the button only closes the dialog.
 */
package com.lorririx.locker.activity;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  NoOpDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
