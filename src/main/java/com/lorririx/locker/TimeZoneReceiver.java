/*
 * Posts a TimeZoneUpdate to uiHandler and tells it whether the broadcast was a time zone change.
 * Once the weakly held controller has been collected, the receiver unregisters itself instead.
 */
package com.lorririx.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

class TimeZoneReceiver extends BroadcastReceiver {
    private WeakReference<LockScreenController> managerRef;

    public TimeZoneReceiver(final LockScreenController manager) {
        managerRef = new WeakReference<LockScreenController>(manager);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only ACTION_TIMEZONE_CHANGED sets the flag. Any other action still leads to updateTime
        // but keeps the existing calendar.
        boolean timeZoneChanged = intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED);
        final LockScreenController manager = managerRef.get();
        if (manager != null) {
            manager.uiHandler.post(new TimeZoneUpdate(this, timeZoneChanged, manager));
        } else {
            // A RuntimeException from unregistering a receiver that is no longer registered is
            // ignored.
            try {
                LockScreenController.context.unregisterReceiver(this);
            } catch (RuntimeException e) {
                // Do nothing
            }
        }
    }
}
