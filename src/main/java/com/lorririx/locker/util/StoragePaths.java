package com.lorririx.locker.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage locations used by the app.
 */
public class StoragePaths {

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Image directory on external storage, ending in a separator. */
    public static String getImageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/locker/image/";
    }

    /** Directory on external storage that holds the cached update configuration. */
    public static String getUpdateDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/locker/update";
    }

    /** The app's private files directory, ending in a separator. */
    public static String getFilesDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator;
    }
}
