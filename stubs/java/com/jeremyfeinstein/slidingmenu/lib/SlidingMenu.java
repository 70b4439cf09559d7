// Stand-in for the SlidingMenu UI library (com.jeremyfeinstein.slidingmenu): a small, plain side menu view.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame holding the activity's content (the "above" view) and a left-hand menu (the "behind"
 * view). The menu is hidden at first; {@link #toggle()} toggles it. When shown it covers the width
 * minus the behind offset, with a shadow strip at its right edge.
 */
public class SlidingMenu extends FrameLayout {

    private final FrameLayout behindFrame;
    private final View shadowView;
    private View menuView;

    private int mode;
    private int touchModeAbove;
    private int shadowWidth;
    private int behindOffset;
    private float fadeDegree;
    private boolean menuShowing;

    /** Creates an empty sliding menu; call attachToActivity and setMenu next. */
    public SlidingMenu(Activity activity) {
        super(activity);
        behindFrame = new FrameLayout(activity);
        behindFrame.setClickable(true);
        behindFrame.setVisibility(View.GONE);
        addView(behindFrame, new LayoutParams(0, LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.TOP));

        shadowView = new View(activity);
        shadowView.setVisibility(View.GONE);
        addView(shadowView, new LayoutParams(0, LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.TOP));
    }

    /** Stores the side mode (only the left menu is drawn). */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Stores the touch mode of the above view. */
    public void setTouchModeAbove(int mode) {
        this.touchModeAbove = mode;
    }

    /** Sets the drawable used for the shadow strip at the menu's edge. */
    public void setShadowDrawable(int resId) {
        shadowView.setBackgroundResource(resId);
    }

    /** Sets the shadow strip width from a dimension resource. */
    public void setShadowWidthRes(int dimenResId) {
        shadowWidth = getResources().getDimensionPixelSize(dimenResId);
        requestLayout();
    }

    /** Sets how many pixels of the above view stay uncovered when the menu is shown. */
    public void setBehindOffset(int px) {
        behindOffset = px;
        requestLayout();
    }

    /** Stores the fade degree (no fade is drawn). */
    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    /**
     * Moves the activity's content view into this view as the above view and puts this view in
     * its place. Call after the activity's setContentView.
     */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        View content = contentParent.getChildCount() > 0 ? contentParent.getChildAt(0) : null;
        if (content != null) {
            contentParent.removeView(content);
            addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        contentParent.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Inflates the given layout as the behind (menu) view, hidden at first. */
    public void setMenu(int layoutRes) {
        behindFrame.removeAllViews();
        menuView = LayoutInflater.from(getContext()).inflate(layoutRes, behindFrame, false);
        behindFrame.addView(menuView);
        setMenuVisible(false);
    }

    /** Toggles the menu: shows it if hidden, hides it if shown. */
    public void toggle() {
        setMenuVisible(!menuShowing);
    }

    private void setMenuVisible(boolean show) {
        menuShowing = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        behindFrame.setVisibility(visibility);
        shadowView.setVisibility(visibility);
        if (menuView != null) {
            menuView.setVisibility(visibility);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels
                : MeasureSpec.getSize(widthMeasureSpec);
        int menuWidth = Math.max(0, width - behindOffset);
        LayoutParams behindParams = (LayoutParams) behindFrame.getLayoutParams();
        behindParams.width = menuWidth;
        LayoutParams shadowParams = (LayoutParams) shadowView.getLayoutParams();
        shadowParams.width = Math.min(shadowWidth, Math.max(0, width - menuWidth));
        shadowParams.leftMargin = menuWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
