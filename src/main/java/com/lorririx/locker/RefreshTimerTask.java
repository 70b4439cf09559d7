package com.lorririx.locker;

import java.util.TimerTask;

/**
 * Runs on the Timer thread. It sends message 1 so the work happens on indicatorHandler's thread.
 */
class RefreshTimerTask extends TimerTask {

    final LockScreenController manager;

    RefreshTimerTask(LockScreenController manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.indicatorHandler != null) {
            manager.indicatorHandler.sendEmptyMessage(1);
        }
    }
}
