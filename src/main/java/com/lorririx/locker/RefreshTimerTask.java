package com.lorririx.locker;

import java.util.TimerTask;

/**
 * Runs on the Timer thread. It sends message 1 so the work happens on swipeListener's thread.
 */
class RefreshTimerTask extends TimerTask {

    final LockScreenController manager;

    RefreshTimerTask(LockScreenController manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.swipeListener != null) {
            manager.swipeListener.sendEmptyMessage(1);
        }
    }
}
