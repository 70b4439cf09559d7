/*
 * Thin static wrappers over the Umeng MobclickAgent analytics SDK.
 */
package com.lorririx.locker.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class Analytics {

    public static void setDebugMode(boolean debugMode) {
        MobclickAgent.setDebugMode(debugMode);
    }
    
    /**
     * Refreshes the online parameters and turns on error reporting for this context.
     */
    public static void initAnalytics(Context context) {
        MobclickAgent.updateOnlineConfig(context);
        MobclickAgent.onError(context);
    }
    
    /**
     * Starts session timing for the context; trackPause ends it.
     */
    public static void trackResume(Context context) {
        MobclickAgent.onResume(context);
    }
    
    public static void trackPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
