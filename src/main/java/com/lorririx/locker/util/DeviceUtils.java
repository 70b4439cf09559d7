/*
 * Device helpers for network state, dp-to-pixel conversion, screen extents, blank-string checks,
 * launcher shortcuts and a custom float rounding. Each method is a standalone static call that
 * reads system services, resources or the launcher's content provider through the Context it is
 * given.
 */
package com.lorririx.locker.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lorririx.locker.R;
import com.lorririx.locker.activity.OneKeyLockActivity;

/**
 * 设备相关工具类
 *
 */

public class DeviceUtils {

    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case also reports
        // false.
        return (networkInfo != null) && (networkInfo.isAvailable());
    }

    public static void sendBroadcastAction(Context context, String action){
        Intent intent = new Intent();
        intent.setAction(action);
        context.sendBroadcast(intent);
    }

    /**
     * 得到指定上下文占dip像素值
     *
     * @param    context
     * @param    dipValue
     */
    public static int dpToPx(Context context, float dipValue){
        // A null context yields 0 rather than throwing.
        if(context == null){
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive input; for
        // example, 10dp at density 1.5 gives 15.5, which truncates to 15, and 3dp at density 2.75
        // gives 8.75, which becomes 8.
        return (int) ((dipValue * scale) + 0.5F);
    }

    /**
     * 得到当前屏幕的最小尺寸(宽度和高度)
     *
     * @param context
     * @return 最小尺寸(宽度和高度中最小的一个)
     */
    public static int getMinScreenSize(Context context){
        int minSize = 0;
        try{
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Taking the minimum of height and width gives the same value in portrait and
            // landscape; any failure leaves 0.
            minSize = Math.min(dm.heightPixels, dm.widthPixels);
        } catch(Exception ex){
            ex.printStackTrace();
        }
        return minSize;
    }
    
    
    /**
     * 得到当前屏幕的最大尺寸(宽度和高度)
     *
     * @param context
     * @return 最大尺寸(宽度和高度中最大的一个)
     */
    public static int getMaxScreenSize(Context context){
        int maxSize = 0;
        try{
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Like getMinScreenSize but taking the larger side; it returns 0 if anything throws.
            maxSize = Math.max(dm.heightPixels, dm.widthPixels);
        } catch(Exception ex){
            ex.printStackTrace();
        }
        return maxSize;
    }

    /**
     * 判断字符串是否为空
     *
     * @param str   needed judge string
     * @return  true:is blank, false: not blank
     */
    public static boolean isBlank(String str){
        // Strings made only of whitespace count as blank, as well as null and "".
        return (str == null || "".equals(str.trim()));
    }


    /**
     * 创建桌面启动快捷方式
     *
     * @param context
     */
    public static void addDesktopShortcut(Context context){
        final Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // The "duplicate" extra set to false asks the launcher not to add a second copy of the
        // same shortcut.
        shortcutIntent.putExtra("duplicate", false);
        // 获取程序名字，作为快捷方式的名字
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.desktop_icon_name));
        // 快捷方式的图标
        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context, R.drawable.desktop_icon);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        // 快捷方式启动的程序入口
        Intent launcherIntent = new Intent();
        // The shortcut launches OneKeyLockActivity as a MAIN/LAUNCHER entry point.
        launcherIntent.setClass(context, OneKeyLockActivity.class);
        launcherIntent.setAction(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent);
        // The install request is fire-and-forget: nothing reports whether the launcher accepted
        // it.
        context.sendBroadcast(shortcutIntent);
    }

    /**
     * 判断桌面是否已创建快捷方式
     *
     * @param context
     * @return true表示已添加快捷方式
     */
    public static boolean hasDesktopShortcut(Context context){
        boolean isInstallShortcut = false;

        String AUTHORITY = "com.android.launcher.settings";
        // Queries the launcher's favorites table for rows whose title equals the trimmed app_name
        // string.
        Cursor cursor = context.getContentResolver().query(Uri.parse("content://" + AUTHORITY + "/favorites?notify=true"), new String[]{"title", "iconResource"}, "title=?", new String[]{context.getString(R.string.app_name).trim()}, null);

        // Any matching row means the shortcut exists; a null cursor counts as not installed.
        if(cursor != null && cursor.getCount() > 0){
            isInstallShortcut = true;
        }
        // The cursor is closed on both branches so it is not leaked.
        if(cursor != null){
            cursor.close();
        }

        return isInstallShortcut;
    }

    public static int roundFloat(float f){
        // The value rounds away from zero only when its fractional part exceeds 0.7; otherwise it
        // truncates toward zero, so 2.75 gives 3, 2.5 gives 2 and -1.9 gives -2.
        if(Math.abs(f) - (int) Math.abs(f) > 0.7f){
            return f > 0 ? (int) f + 1 : (int) f - 1;
        } else {
            return (int) f;
        }
    }

}
