/*
 * A content observer that calls updateTime each time a watched setting changes. Once its weakly
 * held controller is gone, it unregisters itself instead.
 */
package com.lorririx.locker;

import android.database.ContentObserver;
import android.os.Handler;

import java.lang.ref.WeakReference;

class SettingsObserver extends ContentObserver {
    private WeakReference<LockScreenController> managerRef;

    public SettingsObserver(final LockScreenController manager) {
        // new Handler() ties onChange delivery to the Looper of the constructing thread, so the
        // observer has to be built on a thread that has one.
        super(new Handler());
        managerRef = new WeakReference<LockScreenController>(manager);
    }

    @Override
    public void onChange(boolean selfChange) {

        final LockScreenController manager = managerRef.get();
        if (manager != null) {
            manager.updateTime();
        } else {
            // Any RuntimeException from unregistering is ignored.
            try {
                LockScreenController.context.getContentResolver().unregisterContentObserver(this);
            } catch (RuntimeException e) {
                // Do nothing
            }
        }
    }
}
