package com.lorririx.locker.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LockerDatabaseHelper extends LockerSqliteHelper {
	private SQLiteDatabase database;
	
	protected LockerDatabaseHelper(Context context) {
		super(context);
	}

	/**
	 * Closes only the database held in this field, and only when one is set.
	 */
	@Override
	public void close() {
		if (database != null)
			database.close();
	}

}
