package com.lorririx.locker.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LockerDatabaseHelper extends LockerSqliteHelper {
	private SQLiteDatabase database;
	
	protected LockerDatabaseHelper(Context context) {
		super(context);
	}

	/**
	 * Closes the database held in this field, when one is set, and the one opened through this
	 * helper.
	 */
	@Override
	public void close() {
		if (database != null)
			database.close();
		super.close();
	}

}
