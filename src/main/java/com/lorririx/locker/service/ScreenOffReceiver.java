package com.lorririx.locker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the lock as soon as the screen goes off, so it is there when the user turns it on.
 */
class ScreenOffReceiver extends BroadcastReceiver {
    final LockService service;

    ScreenOffReceiver(LockService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.controller.show();
    }
}
