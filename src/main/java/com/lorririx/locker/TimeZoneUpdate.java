/*
 * Runs on uiHandler's thread. After a time zone change it replaces the controller's calendar, and
 * in every case it then refreshes the displayed time.
 */
package com.lorririx.locker;

import java.util.Calendar;

class TimeZoneUpdate implements Runnable {

    final TimeZoneReceiver receiver;

    private final boolean timeZoneChanged;

    private final LockScreenController manager;

    TimeZoneUpdate(TimeZoneReceiver receiver, boolean timeZoneChanged,
            LockScreenController manager) {
        this.receiver = receiver;
        this.timeZoneChanged = timeZoneChanged;
        this.manager = manager;
    }

    @Override
    public void run() {
        if (timeZoneChanged) {
            // A Calendar keeps the zone it was created with, so a new instance is needed to pick
            // up the new default zone.
            manager.calendar = Calendar.getInstance();
        }
        manager.updateTime();
    }
}
