/*
 * Forwards touches on each option row to the controller: a down records which row was touched, and
 * moves and ups are handed on together with the touched view.
 */
package com.lorririx.locker;

import android.view.MotionEvent;
import android.view.View;

class LockTouchListener implements View.OnTouchListener {

    final LockScreenController manager;

    LockTouchListener(LockScreenController manager) {
        this.manager = manager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = true;
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // List.indexOf gives -1 for a view not in optionViews. It is set before onTouchDown so
            // that call already sees the new row.
            manager.selectedIndex = manager.optionViews.indexOf(v);
            handled = manager.onTouchDown(event);
            break;
        case MotionEvent.ACTION_MOVE:
            handled = manager.onTouchMove(event, v);
            break;
        case MotionEvent.ACTION_UP:
            manager.onTouchUp(event, v);
        default:
            break;
        }
        // For ACTION_UP and for any other action, handled stays true.
        return handled;
    }
}
