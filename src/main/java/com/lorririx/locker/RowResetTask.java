/*
 * Puts one option row back to its idle look on whatever thread runs it: the animation image is
 * cleared, the info icon is hidden and the title turns white again.
 */
package com.lorririx.locker;

import android.view.View;
import android.widget.TextView;

class RowResetTask implements Runnable {

    final LockScreenController manager;

    private final View row;

    RowResetTask(LockScreenController manager, View row) {
        this.manager = manager;
        this.row = row;
    }

    @Override
    public void run() {
        // Resource id 0 removes the background drawable rather than setting a new one.
        row.findViewById(R.id.img_anim).setBackgroundResource(0);
        row.findViewById(R.id.img_anim).clearAnimation();
        row.findViewById(R.id.img_info).setVisibility(View.GONE);
        ((TextView) row.findViewById(R.id.tv_title)).setTextColor(LockScreenController.context
                .getResources().getColor(R.color.white));
    }
}
