/*
 * Static helpers that wrap a what code and an optional object into a pooled Message and send it to
 * a Handler.
 */
package com.lorririx.locker.util;

import android.os.Handler;
import android.os.Message;

/**
 * Sends messages to a Handler. A null handler is ignored.
 */
public class HandlerMessenger {

    public static void sendMessage(Handler handler, int what) {
        sendMessage(handler, what, null);
    }

    public static void sendMessage(Handler handler, int what, Object obj) {
        if (handler == null) {
            return;
        }
        // obtain sets the handler as the message target and reuses a pooled Message.
        Message msg = Message.obtain(handler, what, obj);
        handler.sendMessage(msg);
    }

    /**
     * Behaves the same as the one-argument sendMessage: the message carries a null obj.
     */
    public static void sendEmptyMessage(Handler handler, int what) {
        sendMessage(handler, what, null);
    }
}
