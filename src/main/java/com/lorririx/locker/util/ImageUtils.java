package com.lorririx.locker.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.lorririx.locker.database.PreferenceHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Bitmap decoding, blurring and rounding, and the image loader setup.
 */
public class ImageUtils {

    /**
     * Sets up the process-wide image loader with the default configuration.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Decodes the saved wallpaper ("wallpaper_name", default "cover_default"): the custom file for
     * "wallpaper_custom", else the drawable of that name. Returns null when nothing could be
     * decoded.
     */
    public static Bitmap decodeWallpaper(Context context, int width, int height) {
        PreferenceHelper prefs = PreferenceHelper.getInstance(context);
        String name = prefs.getString("wallpaper_name", "cover_default");
        if ("wallpaper_custom".equals(name)) {
            String path = prefs.getString("wallpaper_custom", "");
            return decodeSampledFile(path, width, height);
        }
        Resources res = context.getResources();
        int resId = res.getIdentifier(name, "drawable", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        return decodeSampledResource(res, resId, width, height);
    }

    /**
     * Blurs the bitmap with a horizontal then a vertical box blur of the given radius. Works in
     * place when canReuseInBitmap is true and src is mutable, else on a mutable copy. A radius
     * below 1 returns null.
     */
    public static Bitmap fastBlur(Bitmap src, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return null;
        }
        Bitmap bitmap;
        if (canReuseInBitmap && src.isMutable()) {
            bitmap = src;
        } else {
            bitmap = src.copy(src.getConfig(), true);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // rows, then columns
        boxBlur(pixels, temp, h, w, w, 1, radius);
        boxBlur(temp, pixels, w, h, 1, w, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box blur pass over lineCount lines of lineLength pixels. Line n starts at
     * n * lineStride and its pixels are pixelStride apart; edge pixels are repeated.
     */
    private static void boxBlur(int[] in, int[] out, int lineCount, int lineLength,
            int lineStride, int pixelStride, int radius) {
        int div = radius * 2 + 1;
        int last = lineLength - 1;
        for (int line = 0; line < lineCount; line++) {
            int start = line * lineStride;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + Math.min(Math.max(i, 0), last) * pixelStride];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < lineLength; i++) {
                out[start + i * pixelStride] = ((a / div) << 24) | ((r / div) << 16)
                        | ((g / div) << 8) | (b / div);
                int pOut = in[start + Math.max(i - radius, 0) * pixelStride];
                int pIn = in[start + Math.min(i + radius + 1, last) * pixelStride];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    /**
     * Decodes a resource subsampled by the largest power of two that keeps both sides at least
     * the requested size.
     */
    public static Bitmap decodeSampledResource(Resources res, int resId, int reqWidth,
            int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Decodes a file like decodeSampledResource. A missing or unreadable file gives null.
     */
    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeResource(Resources res, int resId) {
        return BitmapFactory.decodeResource(res, resId);
    }

    /**
     * Largest power of two that keeps both decoded sides at least the requested size.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight) {
        int inSampleSize = 1;
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size with the image clipped to a rounded rect.
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, int radiusPx) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff000000);
        canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
