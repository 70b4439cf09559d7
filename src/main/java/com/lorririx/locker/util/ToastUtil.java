package com.lorririx.locker.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast shortcuts.
 */
public class ToastUtil {

    /** Short toast with a string resource. */
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** Long toast with a string resource. */
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /** Short toast with plain text. */
    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
