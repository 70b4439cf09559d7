/*
 * Base for data access objects. It builds one LockerDatabaseHelper per instance from the given
 * Context and offers SQL keyword fragments for subclasses to join into query strings, plus close
 * helpers that accept null.
 */
package com.lorririx.locker.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class AbstractDao {
	protected Context context = null;
	protected LockerDatabaseHelper dbHelper = null;
	/**
	 * Each fragment already carries its spaces, for example whereClause + "state" + " = 0" gives "
	 * WHERE state = 0" with no spacing added by the caller.
	 */
	protected String selectAllPrefix = "SELECT * FROM ";
	protected String orderByClause = " ORDER BY ";
	protected String descKeyword = " DESC";
	protected String ascKeyword = " ASC";
	protected String whereClause = " WHERE ";
	protected String selectKeyword = "SELECT ";
	protected String fromClause = " FROM ";
	protected String andClause = " AND ";
	protected String orClause = " OR ";
	protected String deleteFromPrefix = "DELETE FROM ";
	
	protected AbstractDao(Context context) {
		dbHelper = new LockerDatabaseHelper(context);
		this.context = context;
	}
	
	protected void closeDatabase(SQLiteDatabase database) {
		if(database != null) {
			database.close();
		}
		
	}
	
	public void closeCursor(Cursor cursor) {
		// Skipping null or already closed cursors lets finally blocks call this whatever the try
		// reached.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}
}
