// Stand-in for Umeng's MobclickAgent analytics: every call is a no-op (no network).
package com.umeng.analytics;

import android.content.Context;

/** Analytics entry points; all do nothing. */
public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void updateOnlineConfig(Context context) {
    }

    public static void onError(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
