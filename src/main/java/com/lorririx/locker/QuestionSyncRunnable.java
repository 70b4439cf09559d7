package com.lorririx.locker;

/**
 * Runs the feed sync on a worker thread, then runs again on the main thread to hand the outcome
 * to the callback.
 */
class QuestionSyncRunnable implements Runnable {

    final LockManager manager;

    private final QuestionResultCallback callback;

    private boolean synced = false;

    private boolean result;

    QuestionSyncRunnable(LockManager manager, QuestionResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!synced) {
            result = manager.syncQuestions();
            synced = true;
            manager.uiHandler.post(this);
        } else if (callback != null) {
            callback.onResult(result);
        }
    }
}
