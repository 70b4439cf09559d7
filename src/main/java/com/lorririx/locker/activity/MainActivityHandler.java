/*
 * Runs update-related messages on behalf of a MainActivity that it holds only weakly, so a queued
 * message does not keep a finished activity alive.
 */
package com.lorririx.locker.activity;

import android.os.Handler;
import android.os.Message;

import com.lorririx.locker.R;
import com.lorririx.locker.config.UpdateConfig;
import com.lorririx.locker.domain.UpdateItem;
import com.lorririx.locker.util.ToastUtil;
import com.lorririx.locker.util.UpdateManager;

import java.lang.ref.WeakReference;

public class MainActivityHandler extends Handler {
  private WeakReference<MainActivity> activityRef;

  MainActivityHandler(MainActivity activity) {
    activityRef = new WeakReference<MainActivity>(activity);
  }

  @Override
  public void handleMessage(Message message) {
    // The reference is cleared once the activity is collected, and then the message is dropped.
    MainActivity activity = activityRef.get();
    if (activity == null) {
      return;
    }
    if (UpdateConfig.msgDownloadStart == message.what) {
      UpdateItem item = null;
      // If obj is not an UpdateItem, the cast exception is caught and item stays null, so no
      // dialog is shown.
      try {
        item = (UpdateItem) message.obj;
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (item != null) {
        UpdateManager.getInstance().showUpdateDialog(item);
      }
    } else if (UpdateConfig.msgDownloadProgress == message.what) {
      // Progress messages only show a toast and carry no progress value.
      ToastUtil.showToast(activity, R.string.message_downloading);
    } else if (UpdateConfig.msgInstall == message.what) {
      activity.refreshOffers();
    }
  }
}
