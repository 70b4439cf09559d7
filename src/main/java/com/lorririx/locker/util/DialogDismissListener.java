/*
 * Clears the manager's dialog reference on dismissal, so showUpdateDialog can build a fresh dialog
 * later.
 */
package com.lorririx.locker.util;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

	final UpdateManager manager;
	DialogDismissListener(UpdateManager mgr) {
		manager = mgr;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		manager.updateDialog = null;
	}

}
