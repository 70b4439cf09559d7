package com.lorririx.locker;

/**
 * Told the outcome of an answer on the lock screen, or of a question feed update.
 */
public interface QuestionResultCallback {
    void onResult(boolean result);
}
