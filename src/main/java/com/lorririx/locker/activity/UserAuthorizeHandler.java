/*
 * Delivers LoginRunnable's result, message 2000, to a weakly held UserAuthorizeActivity.
 */
package com.lorririx.locker.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class UserAuthorizeHandler extends Handler {
  WeakReference<UserAuthorizeActivity> activityRef;

  UserAuthorizeHandler(UserAuthorizeActivity activity) {
    activityRef = new WeakReference<UserAuthorizeActivity>(activity);
  }

  @Override
  public void handleMessage(Message msg) {
    UserAuthorizeActivity activity = activityRef.get();
    if (activity == null) {
      return;
    }
    // Replies that arrive while the activity is inactive are dropped without touching its state.
    if (!activity.active) {
      return;
    }
    switch (msg.what) {
      case 2000:
        // obj is the uid string fetched by LoginRunnable.
        activity.finishLogin((String) msg.obj);
        break;
      default:
        break;
    }
  }
}
