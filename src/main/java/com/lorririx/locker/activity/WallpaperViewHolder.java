/*
 * Holds a row's ImageView, stored on the row by setTag for reuse by WallpaperAdapter.
 */
package com.lorririx.locker.activity;

import android.widget.ImageView;

class WallpaperViewHolder {
  final MainActivity activity;
  ImageView imageView;

  WallpaperViewHolder(MainActivity activity) {
    this.activity = activity;
  }
}
