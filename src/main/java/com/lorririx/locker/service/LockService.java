/*
 * Background service that owns the lock screen controller and shows or hides it. onCreate creates
 * the controller, registers a screen-off receiver that shows the lock and asks LockManager for an
 * update. onStartCommand reacts to the SHOW_LOCK and DISMISS_LOCK actions, and onDestroy
 * unregisters the receiver and dismisses the lock.
 */
package com.lorririx.locker.service;

import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.lorririx.locker.LockManager;
import com.lorririx.locker.LockScreenController;
import com.lorririx.locker.receiver.OneKeyLockReceiver;

/**
 * Keeps the lock screen: shows it when the screen goes off and on SHOW_LOCK, removes it on
 * DISMISS_LOCK.
 */
public class LockService extends Service {
    /**
     * Package-private so ScreenOffReceiver can call show() on it.
     */
    LockScreenController controller;
    private ScreenOffReceiver screenOffReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        controller = new LockScreenController(getApplicationContext());
        screenOffReceiver = new ScreenOffReceiver(this);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        // A fresh install gets its first questions here.
        LockManager.getInstance(this).requestUpdate(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart may deliver a null intent; it then matches no action, and only
        // START_STICKY is returned.
        String action = intent == null ? null : intent.getAction();
        if ("com.lorririx.smart.locker.SHOW_LOCK".equals(action)) {
            controller.show();
            // One-key lock also turns the screen off.
            if (intent.getBooleanExtra("lock", false)) {
                DevicePolicyManager policyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
                // lockNow needs an active device admin, so without one the lock is shown but the
                // screen stays on.
                if (policyManager.isAdminActive(OneKeyLockReceiver.getAdminComponent(this))) {
                    policyManager.lockNow();
                }
            }
        } else if ("com.lorririx.smart.locker.DISMISS_LOCK".equals(action)) {
            controller.dismiss();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        controller.dismiss();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
