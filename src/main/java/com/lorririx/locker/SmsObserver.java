package com.lorririx.locker;

import android.database.ContentObserver;
import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Refreshes the SMS badge on a content change.
 */
class SmsObserver extends ContentObserver {
    /**
     * A weak reference, so the observer does not keep the controller alive.
     */
    private WeakReference<LockScreenController> managerRef;

    public SmsObserver(final LockScreenController manager) {
        super(new Handler());
        managerRef = new WeakReference<LockScreenController>(manager);
    }

    @Override
    public void onChange(boolean selfChange) {

        final LockScreenController manager = managerRef.get();
        if (manager != null) {
            manager.updateSmsBadge();
        } else {
            try {
                // The controller is gone, so the observer removes itself. Failures while
                // unregistering are ignored.
                LockScreenController.context.getContentResolver().unregisterContentObserver(this);
            } catch (RuntimeException e) {
                // Do nothing
            }
        }
    }
}
