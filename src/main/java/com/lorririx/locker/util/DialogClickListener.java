/*
 * Handles both update dialog buttons: each dismisses the dialog, and the update button then
 * downloads the pending item with the silent flag off.
 */
package com.lorririx.locker.util;

import android.view.View;

import com.lorririx.locker.R;

class DialogClickListener implements View.OnClickListener {

	final UpdateManager manager;
	DialogClickListener(UpdateManager mgr) {
		manager = mgr;
	}

	@Override
	public void onClick(View v) {
		// Clicks after the dialog is gone or with no pending item do nothing.
		if (manager.updateDialog == null || manager.pendingItem == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.unnow_run:
			manager.updateDialog.dismiss();
			break;
		case R.id.update_now:
			manager.updateDialog.dismiss();
			manager.downloadApk(manager.pendingItem.getUrl(), manager.pendingItem.getTo_version(), false);
			break;
		}

	}

}
