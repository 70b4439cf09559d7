/*
 * One step of the animation that slides the touched row's title back to its start. Each run moves
 * currentX left by a fixed step, sets the title's left margin from the offset that remains, and
 * reposts resetTask until that offset is 8 px or less. At that point it resets the touch state.
 */
package com.lorririx.locker;

import android.view.View;
import android.widget.RelativeLayout;

import com.lorririx.locker.util.DeviceUtils;

class SlideStepTask implements Runnable {

    final LockScreenController manager;

    SlideStepTask(LockScreenController manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The step is (int)(swipeDelay * scale) pixels, and the repost uses swipeDelay as its
        // delay in milliseconds.
        manager.currentX -= (int) (LockScreenController.swipeDelay * LockScreenController.scale);
        // With no row selected, currentX still moves but nothing is drawn or reposted, so the
        // stepping ends.
        if (manager.selectedIndex >= 0) {
            View row = manager.optionViews.get(manager.selectedIndex);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) row
                    .findViewById(R.id.tv_title).getLayoutParams();
            // The margin is the remaining offset plus 20dp, and it never drops below 20dp.
            if (manager.currentX - manager.firstTouchX >= 0) {
                params.leftMargin = manager.currentX - manager.firstTouchX
                        + DeviceUtils.dpToPx(LockScreenController.context, 20.0F);
            } else {
                params.leftMargin = DeviceUtils.dpToPx(LockScreenController.context, 20.0F);
            }
            row.findViewById(R.id.tv_title).setLayoutParams(params);
            // Keep stepping back until the row is close to its start position
            if (manager.currentX - manager.firstTouchX > 8) {
                manager.uiHandler.postDelayed(manager.resetTask,
                        LockScreenController.swipeDelay);
            } else {
                manager.resetTouchState();
            }
        }
    }
}
