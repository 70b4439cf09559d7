/*
 * Steps a six-position indicator on each message it handles, calling selectIndicator with 0
 * through 5 and then wrapping back to 0. It holds the controller only weakly, so a queued message
 * does not keep the controller alive.
 */
package com.lorririx.locker;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class IndexCyclingHandler extends Handler {

    private WeakReference<LockScreenController> managerRef;

    private int count = 0;

    IndexCyclingHandler(final LockScreenController manager) {
        managerRef = new WeakReference<LockScreenController>(manager);
    }

    @Override
    public void handleMessage(Message msg) {

        final LockScreenController manager = managerRef.get();
        if (manager != null) {

            // The wrap happens before the call and the increment after it, so the selections run
            // 0..5, 0..5 whatever msg.what is.
            if (count >= 6) {
                count = 0;
            }
            if (managerRef != null) {
                manager.selectIndicator(count);
            }

            count++;
        }
    }
}
