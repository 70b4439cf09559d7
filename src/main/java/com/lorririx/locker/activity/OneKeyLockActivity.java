/*
 * Handles a one-tap lock request without showing any layout of its own. When OneKeyLockReceiver's
 * admin component is active, it starts LockService with the SHOW_LOCK action and a lock extra of
 * true; otherwise it opens the system screen for granting admin rights. In both cases the activity
 * finishes at once.
 */
package com.lorririx.locker.activity;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorririx.locker.analytics.Analytics;
import com.lorririx.locker.receiver.OneKeyLockReceiver;
import com.lorririx.locker.service.LockService;

public class OneKeyLockActivity extends Activity {

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DevicePolicyManager policyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        boolean isAdminActive = policyManager.isAdminActive(OneKeyLockReceiver.getAdminComponent(this));
        if (isAdminActive) {
            Intent intent = new Intent(this, LockService.class);
            intent.setAction("com.lorririx.smart.locker.SHOW_LOCK");
            intent.putExtra("lock", true);
            startService(intent);
        } else {
            try {
                Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                        OneKeyLockReceiver.getAdminComponent(this));
                intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        "注册此组件后才能拥有锁屏功能");
                // This is started without a request code, so the activity never learns whether
                // admin was granted; the next tap checks again.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.trackPause(this);
    }
}
