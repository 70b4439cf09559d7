package com.lorririx.locker.adapter;

import android.widget.TextView;

/**
 * Caches an update row's title view for reuse across getView calls.
 */
class UpdateViewHolder  {

    TextView titleView;
}
