/*
 * Holds bitmaps in one static, process-wide map keyed by string; putting an existing key replaces
 * the old bitmap, and entries remain until clear() runs.
 */
package com.lorririx.locker.util;

import android.graphics.Bitmap;

import java.util.HashMap;

public class BitmapCache {
    
    private static HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();
    
    public static void putBitmap(String key, Bitmap bitmap) {
        bitmapCache.put(key, bitmap);
    }
    
    public static Bitmap getBitmap(String key) {
        return bitmapCache.get(key);
    }
    
    public static void clear() {
        bitmapCache.clear();
    }
}
