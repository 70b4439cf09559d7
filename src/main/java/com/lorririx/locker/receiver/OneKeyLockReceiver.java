package com.lorririx.locker.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.ComponentName;
import android.content.Context;

/**
 * Device admin with the force-lock policy (res/xml/lock_admin.xml), which one-key lock needs.
 */
public class OneKeyLockReceiver extends DeviceAdminReceiver {

    public static ComponentName getAdminComponent(Context context) {
        return new ComponentName(context, OneKeyLockReceiver.class);
    }
}
