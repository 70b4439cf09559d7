/*
 * Dialog click listener that deactivates the lock receiver's device-admin component and then, if
 * the settings label exists, updates it to say admin is not active.
 */
package com.lorririx.locker.activity;

import android.app.admin.DevicePolicyManager;
import android.content.DialogInterface;

import com.lorririx.locker.R;
import com.lorririx.locker.receiver.OneKeyLockReceiver;

class DeviceAdminDisableListener implements DialogInterface.OnClickListener {
  final MainActivity activity;
  private final DevicePolicyManager devicePolicyManager;

  DeviceAdminDisableListener(MainActivity activity, DevicePolicyManager devicePolicyManager) {
    this.activity = activity;
    this.devicePolicyManager = devicePolicyManager;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    devicePolicyManager.removeActiveAdmin(OneKeyLockReceiver.getAdminComponent(activity));
    // Guarded because deviceAdminText can be null; the admin is removed whether or not the label
    // can be updated.
    if (activity.deviceAdminText != null) {
      activity.deviceAdminText.setText(R.string.settings_admin_not_active);
    }
  }
}
