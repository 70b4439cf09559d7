/*
 * Creates and migrates locker.db, holding the question, myquestion and lockinfo tables. onCreate
 * builds all three; onUpgrade runs step methods for some old versions and otherwise drops and
 * rebuilds everything. Creation statements use IF NOT EXISTS, so repeating a step on a table that
 * already exists changes nothing.
 */
package com.lorririx.locker.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LockerSqliteHelper extends SQLiteOpenHelper {
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on the next open, passing the version
	 * stored in the file.
	 */
	private static int dbVersion = 7;
	private Context context;

	public LockerSqliteHelper(Context context) {
		super(context, "locker.db", null, dbVersion);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		if (oldVersion > newVersion) {
			dropTables(db);
			createTables(db);
		} else {
			// Versions 1 to 4 go on to the version 5 step. Any other old version, including 6,
			// drops and recreates all tables, losing their rows.
			switch (oldVersion) {
			case 1:
			case 2:
			case 3:
			case 4:
				upgradeToV4(db);
			case 5:
				upgradeToV5(db);
				break;
			default:
				dropTables(db);
				createTables(db);
				break;
			}
		}
	}

	/**
	 * All three tables are made in one transaction; on an SQLException it is printed and rolled
	 * back, leaving none of them.
	 */
	private void createTables(SQLiteDatabase db) {
		if (db != null) {
			try {
				db.beginTransaction();

				db.execSQL("CREATE TABLE IF NOT EXISTS question (_id VARCHAR, type VARCHAR, title VARCHAR, content VARCHAR, state INTEGER, lasttime VARCHAR, userkey VARCHAR, key VARCHAR, desc_word VARCHAR, desc_url VARCHAR)");
				createMyQuestionTable(db);
				createLockInfoTable(db);
				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				if (db != null) {
					db.endTransaction();
				}
			}
		}
	}
	/**
	 * No catch here, so an SQLException rolls back and propagates out of onUpgrade.
	 */
	private void dropTables(SQLiteDatabase db) {
		if (db != null) {
			try {
				db.beginTransaction();

				db.execSQL("DROP TABLE IF EXISTS question");
				db.execSQL("DROP TABLE IF EXISTS myquestion");
				db.execSQL("DROP TABLE IF EXISTS lockinfo");
				db.setTransactionSuccessful();
			} finally {
				if (db != null) {
					db.endTransaction();
				}
			}
		}
	}
	/**
	 * Runs without its own transaction, unlike the other steps.
	 */
	private void upgradeToV4(SQLiteDatabase db) {
		try {
			createMyQuestionTable(db);
		} catch (SQLException e) {
			e.printStackTrace();
		} 
	}
	private void upgradeToV5(SQLiteDatabase db){
		if (db != null) {
			try {
				db.beginTransaction();
				// Both statements share one transaction: if either ALTER throws, for example
				// because the column already exists, the step rolls back and lockinfo is not
				// created.
				addDescColumns(db);
				createLockInfoTable(db);
				db.setTransactionSuccessful();
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				if (db != null) {
					db.endTransaction();
				}
			}
		}
	}
	private void createMyQuestionTable(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS myquestion (_id VARCHAR, title VARCHAR, content VARCHAR, lasttime VARCHAR, key VARCHAR, offered INTEGER, total_count INTEGER, correct_count INTEGER)");
	}
	private void createLockInfoTable(SQLiteDatabase db) {
		// _id carries no key or unique constraint, so the table itself does not stop duplicate
		// ids.
		db.execSQL("CREATE TABLE IF NOT EXISTS lockinfo (_id INTEGER, title VARCHAR, content VARCHAR, state INTEGER, type VARCHAR, size VARCHAR, url VARCHAR)");
	}
	private void addDescColumns(SQLiteDatabase db) {
		db.execSQL("alter table question add desc_word VARCHAR(255)");
		db.execSQL("alter table question add desc_url VARCHAR(255)");
	}

}
