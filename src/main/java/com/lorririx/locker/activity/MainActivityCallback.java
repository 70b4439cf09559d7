/*
 * Turns any question result into a msgInstall message on MainActivity's handler, which
 * MainActivityHandler answers by calling refreshOffers.
 */
package com.lorririx.locker.activity;

import com.lorririx.locker.QuestionResultCallback;
import com.lorririx.locker.config.UpdateConfig;
import com.lorririx.locker.util.HandlerMessenger;

class MainActivityCallback implements QuestionResultCallback {
  final MainActivity activity;

  MainActivityCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(boolean result) {
    // The handler may be null, in which case nothing is sent.
    if (activity.handler != null) {
      HandlerMessenger.sendMessage(activity.handler, UpdateConfig.msgInstall);
    }
  }
}
