/*
 * Stores and reads lock-screen items in the lockinfo table through one shared instance whose data
 * methods are all synchronized on it. Each query or write method opens the writable database from
 * the helper and closes it in finally, so no connection outlives a call. Rows become LockInfoItem
 * through cursorToLockInfoItem, which also picks an unlock text by type, and toContentValues maps
 * back for the update-or-insert in saveAll. getRandomLockInfo picks one row with state 0 from the
 * types allowed by the hour and by limits checked in LockDateUtils.
 */
package com.lorririx.locker.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.lorririx.locker.R;
import com.lorririx.locker.domain.LockInfoItem;
import com.lorririx.locker.util.DeviceUtils;
import com.lorririx.locker.util.LockDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class LockInfoDao extends AbstractDao{
	private static LockInfoDao instance; 
	/**
	 * The first caller's Context is kept for the life of the instance; Context arguments from
	 * later calls are ignored.
	 */
	public synchronized static LockInfoDao getInstance(Context context){
		if(instance==null){
			instance = new LockInfoDao(context);
		}
		return instance;
	}
	private LockInfoDao(Context context) {
		super(context);
	}
	/**
	 * 更新锁屏的状态
	 */
	public synchronized void updateState(int id, int state) {
		// The database is opened outside the try, so a failure to open propagates to the caller
		// instead of being printed.
		SQLiteDatabase dataBase = dbHelper.getWritableDatabase();
		try {
			dataBase.beginTransaction();
			ContentValues updatedValues = new ContentValues();
			updatedValues.put("state", state);
			// No row with this id means zero rows change; nothing is inserted.
			dataBase.update("lockinfo", updatedValues,
					"_id=?",
					new String[] { String.valueOf(id) });
			dataBase.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (dataBase != null) {
				dataBase.endTransaction();
			}
			closeDatabase(dataBase);
		}
	}
	
	public synchronized LockInfoItem getRandomLockInfo() {
		SQLiteDatabase database = null;
		Cursor cursor = null;
		LockInfoItem item = null;
		try {
			database = dbHelper.getWritableDatabase();
			// Types 2 and 0 are always eligible; type 1 joins when the word limit is not reached,
			// type 3 only when the joke limit is not reached and the hour is 11, 12, 17 or 18. At
			// 12:30 with neither limit reached the filter is type 2, 0, 1 or 3; at 13:05 hour 13
			// fails both ranges, so type 3 drops out.
			String selectWhere = " type = 2" + orClause+" type = 0";
			Calendar calendar = Calendar.getInstance();
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			boolean isTimeInRange = false;
			if ((hour>=11&&hour<13)||(hour>=17&&hour<19))
					isTimeInRange = true;
			if (!LockDateUtils.isWordLimitReached(context)) {
				selectWhere += orClause+" type = " + "1";
			}
			if(!LockDateUtils.isJokeLimitReached(context)&&isTimeInRange) {
						selectWhere += orClause+" type = " + "3";
			}
			// The parentheses keep "state = 0" applied to every type; without them AND binds first
			// and rows of type 0, 1 or 3 would match whatever their state.
			cursor = database.rawQuery(
					selectKeyword+" * " + fromClause + "lockinfo" + whereClause
							+ "state" + " = 0" + andClause + "(" + selectWhere + ")",
					null);
			if (cursor != null) {
				int cursorCount = cursor.getCount();
				if (cursorCount > 0) {
					// nextInt(count) yields 0 to count-1, always a valid position; the count > 0
					// check matters because nextInt(0) throws.
					int randomPosition = new Random().nextInt(cursorCount);
					if (cursor.moveToPosition(randomPosition)) {
						item = cursorToLockInfoItem(cursor);
					}
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeCursor(cursor);
			closeDatabase(database);
		}
		// Null when no row matches or an SQLException was caught.
		return item;
	}
	private LockInfoItem cursorToLockInfoItem(Cursor cursor) {
		LockInfoItem item = new LockInfoItem();
		item.setId(cursor.getInt(cursor.getColumnIndex("_id")));
		item.setTitle(cursor.getString(cursor.getColumnIndex("title")));
		item.setContent(cursor.getString(cursor.getColumnIndex("content")));
		item.setState(cursor.getInt(cursor.getColumnIndex("state")));
		item.setSize(cursor.getString(cursor.getColumnIndex("size")));	
		item.setUrl(cursor.getString(cursor.getColumnIndex("url")));
		// type is stored as text, so the parseInt below throws NumberFormatException for a
		// non-numeric value.
		String type = cursor.getString(cursor.getColumnIndex("type"));
		item.setType(type);
		// unlock text string array resource
		String []unlockTexts = context.getResources().getStringArray(R.array.unlock_text_random);
		String unlockText = "";
		switch (Integer.parseInt(type)) {
		case 2:
			unlockText = unlockTexts[1];
			break;
		case 1:
			unlockText = unlockTexts[0];
			break;
		case 3:
		case 0:
			unlockText = unlockTexts[2];
			break;
		default:
			unlockText = unlockTexts[2];
			break;
		}
		item.setUnLockText(unlockText);
		
		return item;
	}
	/**
	 * _id, content, title, state and type are always set; size and url only when not blank, so an
	 * update leaves the stored size and url untouched rather than overwriting them.
	 */
	private ContentValues toContentValues(LockInfoItem item) {
		ContentValues values = new ContentValues();
		values.put("_id", item.getId());
		values.put("content", item.getContent());
		values.put("title", item.getTitle());
		values.put("state", item.getState());
		values.put("type", item.getType());
		if (!DeviceUtils.isBlank(item.getSize())) {
			values.put("size", item.getSize());
		}
		if (!DeviceUtils.isBlank(item.getUrl())) {
			values.put("url", item.getUrl());
		}
		return values;
	}
	public synchronized void saveAll(List<LockInfoItem> lockInfos) {
		SQLiteDatabase dataBase = dbHelper.getWritableDatabase();
		try {
			if (dataBase != null) {
				dataBase.beginTransaction();

				// lockinfo has no unique key on _id, so this update-then-insert by id is what
				// keeps one row per id.
				for (LockInfoItem lockInfoItem : lockInfos) {
					ContentValues values = toContentValues(lockInfoItem);
					long updateCount = dataBase.update(
							"lockinfo",
							values,
							"_id=?",
							new String[] { String.valueOf(lockInfoItem.getId()) });
					if (updateCount == 0) {
						dataBase.insert("lockinfo", null, values);
					}
				}
				// All items commit together; an SQLException in the loop skips this, and
				// endTransaction then rolls back every item's change.
				dataBase.setTransactionSuccessful();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (dataBase != null) {
				dataBase.endTransaction();
			}
			closeDatabase(dataBase);
		}
	}
	/**
	 * 得到锁屏数据
	 */
	public synchronized ArrayList<LockInfoItem> getAllLockInfos(){
		SQLiteDatabase database = null;
		ArrayList<LockInfoItem> items = new ArrayList<LockInfoItem>();
		Cursor cursor = null;
		try {
			database = dbHelper.getWritableDatabase();
			// "state>=0" leaves out negative and NULL states; an empty list comes back when
			// nothing matches or on error.
			cursor = database.query("lockinfo", null, 
					"state>=0", null, null, null, "_id asc");
			while (cursor.moveToNext()) {
				LockInfoItem lockInfoItem = cursorToLockInfoItem(cursor);
				items.add(lockInfoItem);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeCursor(cursor);
			closeDatabase(database);
		}
		return items;
	}
	/**
	 * 得到已经解锁的数据
	 */
	public synchronized ArrayList<LockInfoItem> getUnlockedLockInfos(){
		SQLiteDatabase database = null;
		ArrayList<LockInfoItem> items = new ArrayList<LockInfoItem>();
		Cursor cursor = null;
		try {
			database = dbHelper.getWritableDatabase();
			cursor = database.query("lockinfo", null, 
					"state = 1", null, null, null, "_id asc");
			while (cursor.moveToNext()) {
				LockInfoItem lockInfoItem = cursorToLockInfoItem(cursor);
				items.add(lockInfoItem);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeCursor(cursor);
			closeDatabase(database);
		}
		return items;
	}
	public synchronized void deleteAll() {
		SQLiteDatabase dataBase = null;
		try {
			dataBase = dbHelper.getWritableDatabase();
			// Removes every row in one statement, with no transaction.
			dataBase.delete("lockinfo", null, null);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			Cursor cursor = null;
			closeCursor(cursor);
			closeDatabase(dataBase);
		}
	}
}
