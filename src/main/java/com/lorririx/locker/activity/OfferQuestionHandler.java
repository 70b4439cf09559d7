/*
 * Delivers the set-question reply from SetQuestionRunnable, as message 2000, to a weakly held
 * UserOfferQuestionActivity.
 */
package com.lorririx.locker.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class OfferQuestionHandler extends Handler {
  WeakReference<UserOfferQuestionActivity> activityRef;

  OfferQuestionHandler(UserOfferQuestionActivity activity) {
    activityRef = new WeakReference<UserOfferQuestionActivity>(activity);
  }

  @Override
  public void handleMessage(Message msg) {
    UserOfferQuestionActivity activity = activityRef.get();
    if (activity == null) {
      return;
    }
    // Cleared before the active check, so a reply that arrives while the screen is inactive still
    // unblocks the next submit.
    activity.submitting = false;
    if (!activity.active) {
      return;
    }
    switch (msg.what) {
      case 2000:
        // obj is the JSON reply, which may be null.
        activity.handleOfferResponse((JSONObject) msg.obj);
        break;
      default:
        break;
    }
  }
}
