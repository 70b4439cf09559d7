package com.lorririx.locker;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.lorririx.locker.config.UpdateConfig;
import com.lorririx.locker.crash.CrashHandler;
import com.lorririx.locker.database.PreferenceHelper;
import com.lorririx.locker.service.LockService;
import com.lorririx.locker.util.LockDateUtils;
import com.lorririx.locker.util.UpdateManager;

/**
 * Process entry point. It installs the crash hook, notes the first run day, starts the lock
 * service and runs the silent update check.
 */
public class LockerApplication extends Application {
    private static LockerApplication instance;

    public static LockerApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.getInstance().init(this);

        // The first run day lets UpdateManager hold back the update dialog during the first week.
        PreferenceHelper prefs = PreferenceHelper.getInstance(this);
        if (!prefs.contains(UpdateConfig.firstRunTimeKey)) {
            prefs.putInt(UpdateConfig.firstRunTimeKey, LockDateUtils.getCurrentDateKey());
        }

        startService(new Intent(this, LockService.class));

        if (UpdateConfig.autoCheckEnabled) {
            UpdateManager.getInstance().checkVersion(true);
        }
    }
}
