package com.lorririx.locker.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Wallpaper grid pick: saves the choice as "wallpaper_name" and re-blurs the background. Id 0 is
 * the custom image, saved as "wallpaper_custom".
 */
class MainItemClickListener implements AdapterView.OnItemClickListener {
  final MainActivity activity;

  MainItemClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    int wallpaper = activity.wallpaperIds.get(position);
    String name = wallpaper == 0 ? "wallpaper_custom"
        : activity.getResources().getResourceEntryName(wallpaper);
    activity.settings.putString("wallpaper_name", name);
    activity.wallpaperId = wallpaper;
    activity.wallpaperAdapter.notifyDataSetChanged();
    activity.applyWallpaperBackground();
  }
}
