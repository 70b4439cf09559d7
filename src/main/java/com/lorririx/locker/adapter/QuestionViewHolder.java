package com.lorririx.locker.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a question row's title and icon views between getView calls.
 */
class QuestionViewHolder  {

    TextView titleView;

    ImageView iconView;
}
