package com.lorririx.locker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorririx.locker.service.LockService;

/**
 * Starts LockService on the USERSTART broadcast of MainActivity and after boot.
 */
public class LockStartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, LockService.class));
    }
}
