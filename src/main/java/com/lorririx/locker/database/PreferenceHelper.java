/*
 * Wraps the SharedPreferences file "locker", opened with mode 0 (private), in one shared instance.
 * Getters return the caller's default for absent keys; each put or remove opens an editor, changes
 * one key and commits synchronously, so the value is stored when the call returns. The preferences
 * object is fetched on first use and cached.
 */
package com.lorririx.locker.database;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
	private Context context;
	private static PreferenceHelper instance;

	/**
	 * The first Context passed is kept; later arguments are ignored.
	 */
	public synchronized static PreferenceHelper getInstance(Context context) {
		if (instance == null) {
			instance = new PreferenceHelper(context);
		}
		return instance;
	}

	private PreferenceHelper(Context context) {
		this.context = context;

	}

	public int getInt(String key, int defValue) {
		return getPreferences().getInt(key, defValue);
	}

	public void putInt(String key, int value) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putInt(key, value);
		// commit blocks until written; its success flag is discarded, so a failed write goes
		// unreported.
		editor.commit();
	}

	public long getLong(String key, long defValue) {
		return getPreferences().getLong(key, defValue);
	}

	public void putLong(String key, long value) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return getPreferences().getBoolean(key, defaultValue);
	}

	public void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putBoolean(key, value);

		editor.commit();
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.putString(key, value);

		editor.commit();
	}

	public String getString(String key, String defValue) {
		return getPreferences().getString(key, defValue);
	}

	public SharedPreferences getPreferences() {
		// Context returns the same object for the same file name, so the cached reference tracks
		// every write made through it.
		if (preferences == null)
			preferences = context.getSharedPreferences("locker", 0);
		return preferences;
	}

	public void remove(String key) {
		SharedPreferences.Editor editor = getPreferences().edit();
		editor.remove(key);

		editor.commit();
	}

	public boolean contains(String key) {
		return getPreferences().contains(key);
	}

	private SharedPreferences preferences;
}
