/*
 * ScreenStateReceiver posts this to uiHandler, so updateMissedCalls runs on that handler's thread
 * rather than inside onReceive.
 */
package com.lorririx.locker;

class ScreenStateDispatch implements Runnable {

    final ScreenStateReceiver receiver;

    private final LockScreenController manager;

    ScreenStateDispatch(ScreenStateReceiver receiver, LockScreenController manager) {
        this.receiver = receiver;
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.updateMissedCalls();
    }
}
