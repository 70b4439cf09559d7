package com.lorririx.locker.adapter;

import android.widget.TextView;

/**
 * Holds a row's title and count views so getView skips lookups.
 */
class OfferViewHolder  {

    TextView titleView;

    TextView countView;
}
