/*
 * A dialog whose adjustWidth sets its window width to 80 percent of the screen's shorter side and
 * lets the height follow the content.
 */
package com.lorririx.locker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

public class SizedDialog extends Dialog {
	Context context;

	public SizedDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 宽度设为屏幕较短边的80%, 高度自适应.
	 */
	public void adjustWidth(Context context) {
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Example: a 720x1280 portrait display gives a width of 576. Turned to 1280x720, the
		// height branch also gives 576, so the width is the same in both orientations.
		if (display.getWidth() < display.getHeight()) {
			lp.width = (int) (display.getWidth() * 0.8);
		} else {
			lp.width = (int) (display.getHeight() * 0.8);
		}
		getWindow().setAttributes(lp);
	}
}
