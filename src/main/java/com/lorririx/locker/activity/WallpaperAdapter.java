/*
 * Grid adapter that shows each entry of MainActivity.wallpaperIds as a rounded thumbnail sized by
 * screenScale. Bitmaps come from BitmapCache or are decoded once and cached. An id of 0 stands for
 * the user's custom image, whose path is stored in settings; any other id is a drawable resource.
 * The selected entry gets a marker drawn over its thumbnail.
 */
package com.lorririx.locker.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorririx.locker.R;
import com.lorririx.locker.util.BitmapCache;
import com.lorririx.locker.util.DeviceUtils;
import com.lorririx.locker.util.ImageUtils;

public class WallpaperAdapter extends BaseAdapter {
  final MainActivity activity;
  private Context context;
  private LayoutInflater inflater;

  public WallpaperAdapter(MainActivity activity, Context context) {
    this.activity = activity;
    this.context = context;
    inflater = LayoutInflater.from(this.context);
  }

  @Override
  public int getCount() {
    // Reads the activity's list on each call, so notifyDataSetChanged must follow any change to
    // it.
    return activity.wallpaperIds.size();
  }

  @Override
  public Object getItem(int position) {
    return activity.wallpaperIds.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Item ids are positions, so they do not follow a wallpaper when the list is reordered.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    WallpaperViewHolder holder;
    // New rows are inflated and tagged with a holder; recycled rows reuse their holder to skip
    // findViewById.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.wallpaper_item, null);
      holder = new WallpaperViewHolder(activity);
      holder.imageView = (ImageView) convertView.findViewById(R.id.wallpaper_view);
      convertView.setTag(holder);
    } else {
      holder = (WallpaperViewHolder) convertView.getTag();
    }

    // 设置ImageView宽高
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
    // Base size is 210 by 297 scaled; with screenScale 1.5 this gives 315 by 445, since 445.5 is
    // truncated.
    params.width = (int) (210.0f * activity.screenScale);
    params.height = (int) (297.0f * activity.screenScale);
    holder.imageView.setLayoutParams(params);

    int wallpaper = activity.wallpaperIds.get(position);
    // The marker is the foreground image, and setImageResource(0) clears it so a recycled row does
    // not keep a stale marker.
    if (activity.wallpaperId == wallpaper) {
      holder.imageView.setImageResource(R.drawable.wallpaper_select_icon);
    } else {
      holder.imageView.setImageResource(0);
    }
    BitmapDrawable drawable;
    Bitmap bitmap = null;
    if (wallpaper != 0) {
      // Resource thumbnails are cached under "wall" plus the resource id.
      bitmap = BitmapCache.getBitmap("wall" + wallpaper);
      if (bitmap == null) {
        // Decoded at the same scaled size as the view, then given corners of 4dp times screenScale
        // before caching, so only processed bitmaps are stored.
        bitmap =
            ImageUtils.decodeSampledResource(context.getResources(), wallpaper,
                (int) (210.0f * activity.screenScale), (int) (297.0f * activity.screenScale));
        if (bitmap != null) {
          bitmap =
              ImageUtils.toRoundedCorners(bitmap,
                  DeviceUtils.dpToPx(context, 4.0f * activity.screenScale));
          BitmapCache.putBitmap("wall" + wallpaper, bitmap);
        }
      }
    } else {
      // With no saved path, bitmap stays null and the row shows an empty background.
      String imagePath = activity.settings.getString("wallpaper_custom", "");
      if (!TextUtils.isEmpty(imagePath)) {
        // Custom images are cached under their file path, so a new path decodes again.
        bitmap = BitmapCache.getBitmap(imagePath);
        if (bitmap == null) {
          bitmap =
              ImageUtils.decodeSampledFile(imagePath, (int) (210.0f * activity.screenScale),
                  (int) (297.0f * activity.screenScale));
          if (bitmap != null) {
            bitmap =
                ImageUtils.toRoundedCorners(bitmap,
                    DeviceUtils.dpToPx(context, 4.0f * activity.screenScale));
            BitmapCache.putBitmap(imagePath, bitmap);
          }
        }
      }
    }
    // A drawable is built even from a null bitmap, which replaces any image a recycled row still
    // shows.
    drawable = new BitmapDrawable(context.getResources(), bitmap);
    holder.imageView.setBackgroundDrawable(drawable);
    return convertView;
  }
}
