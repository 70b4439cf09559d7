/*
 * Runs the manager's cached-or-network update check on the thread that checkVersion starts.
 */
package com.lorririx.locker.util;

class CheckRunnable implements Runnable {

	final UpdateManager manager;
	CheckRunnable(UpdateManager mgr) {
		manager = mgr;
	}

	@Override
	public void run() {
		manager.loadCachedUpdate();
	}

}
