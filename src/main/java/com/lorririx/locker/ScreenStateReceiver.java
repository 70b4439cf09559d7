/*
 * While its controller is still reachable, this broadcast receiver posts a ScreenStateDispatch to
 * uiHandler so missed calls are refreshed. Once the weakly held controller has been collected, it
 * unregisters itself instead.
 */
package com.lorririx.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

class ScreenStateReceiver extends BroadcastReceiver {
    private WeakReference<LockScreenController> managerRef;

    public ScreenStateReceiver(final LockScreenController manager) {
        managerRef = new WeakReference<LockScreenController>(manager);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final LockScreenController manager = managerRef.get();
        if (manager != null) {
            manager.uiHandler.post(new ScreenStateDispatch(this, manager));
        } else {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, a
            // RuntimeException, and it is swallowed here.
            try {
                LockScreenController.context.unregisterReceiver(this);
            } catch (RuntimeException e) {
                // Do nothing
            }
        }
    }
}
