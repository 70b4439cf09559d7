/*
 * Stores quiz questions in the "question" table and a second question set in "myquestion". All
 * callers share one instance, and its synchronized methods serialize their access. Each method
 * opens a database from the inherited helper, reads or writes, and closes the database in finally.
 * An SQLException is printed and swallowed, so callers get null, an empty or partial list, or no
 * change instead of an error. Reads map cursor rows to domain items through the to* mappers, and
 * writes build ContentValues through the matching to*ContentValues methods, so the column names in
 * each pair must stay in step.
 */
package com.lorririx.locker.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lorririx.locker.domain.QuestionItem;
import com.lorririx.locker.domain.QuestionOfferItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class QuestionDao extends AbstractDao {
	private static QuestionDao instance;

	/**
	 * Creates the single instance lazily. The Context from the first call is the one kept, and
	 * later arguments are ignored.
	 */
	public static synchronized QuestionDao getInstance(Context context) {
		if (instance == null) {
			instance = new QuestionDao(context);
		}
		return instance;
	}

	private QuestionDao(Context context) {
		super(context);
	}

	/**
	 * 更新问题的回答状态.
	 */
	public synchronized void updateState(String id, int state, String userKey) {
		// Writes the new state and user answer to the row whose _id matches. If no row matches,
		// nothing is changed and no row is inserted.
		SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
		try {
			writableDatabase.beginTransaction();
			ContentValues values = new ContentValues();
			values.put("state", state);
			values.put("userkey", userKey);
			writableDatabase.update("question", values,
					"_id" + "=?",
					new String[] { id });
			// This is reached only when the update did not throw; if it is skipped, endTransaction
			// rolls the change back.
			writableDatabase.setTransactionSuccessful();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (writableDatabase != null) {
				writableDatabase.endTransaction();
			}
			closeDatabase(writableDatabase);
		}
	}

	/**
	 * 随机抽取一条问题.
	 */
	public synchronized QuestionItem getRandomQuestion() {
		QuestionItem item = null;
		Cursor cursor = null;
		SQLiteDatabase database = null;
		try {
			database = dbHelper.getWritableDatabase();
			String sql = null;
			Calendar c = Calendar.getInstance();
			int hour = c.get(Calendar.HOUR_OF_DAY);
			// 19点到21点之间不排除类型为4的问题
			boolean allowTypeFour = hour >= 19
					&& hour < 21;
			// Example: at 20:30 the hour is 20, so rows of type 4 stay eligible; at 21:00 the hour
			// is 21, and the else branch filters them out.
			if (allowTypeFour) {
				sql = selectKeyword
						+ " * "
						+ fromClause
						+ "question"
						+ whereClause
						+ "state"
						+ "= "
						+ 0;
			} else {
				// Both queries draw only from rows whose state is 0. Here type is compared against
				// the quoted text '4'.
				sql = selectKeyword
						+ " * "
						+ fromClause
						+ "question"
						+ whereClause
						+ "state"
						+ "= "
						+ 0
						+ " and "
						+ "type"
						+ "!='"
						+ 4 + "'";
			}
			cursor = database.rawQuery(sql, null);
			if (cursor != null) {
				// Picks a row with equal chance among the matches. With 5 rows, nextInt(5) yields
				// 0 to 4 and moveToPosition jumps there; with 0 rows, item stays null.
				int count = cursor.getCount();
				if (count > 0) {
					int randomIndex = new Random().nextInt(count);
					if (cursor.moveToPosition(randomIndex)) {
						item = toQuestionItem(cursor);
					}
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeCursor(cursor);
			closeDatabase(database);
		}
		return item;
	}

	/**
	 * 封装从数据库中查出来的数据.
	 */
	private QuestionItem toQuestionItem(Cursor cursor) {
		// Columns are looked up by name, so every column read here must be in the result set; both
		// callers select all columns.
		QuestionItem item = new QuestionItem();
		// id
		item.setId(cursor.getString(cursor
				.getColumnIndex("_id")));
		// 题目类型
		item.setType(cursor.getString(cursor
				.getColumnIndex("type")));
		// 题目
		item.setQuestion(cursor.getString(cursor
				.getColumnIndex("title")));
		// 题目选项
		item.setOptions(cursor.getString(cursor
				.getColumnIndex("content")));
		// 题目状态
		item.setState(cursor.getInt(cursor
				.getColumnIndex("state")));
		// 题目答案
		item.setAnwser(cursor.getString(cursor
				.getColumnIndex("key")));
		// 用户答案
		item.setUserkey(cursor.getString(cursor
				.getColumnIndex("userkey")));
		// 描述文字
		item.setDescWord(cursor
				.getString(cursor
						.getColumnIndex("desc_word")));
		// 描述链接
		item.setDescUrl(cursor.getString(cursor
				.getColumnIndex("desc_url")));
		return item;
	}

	/**
	 * 封装需要插入到数据库的数据.
	 */
	private ContentValues toContentValues(QuestionItem item) {
		ContentValues values = new ContentValues();
		values.put("_id", item.getId());
		values.put("type", item.getType());
		// Title and content are put only when non-empty. An update then keeps the stored text when
		// the item has none, and an insert leaves those columns unset.
		if (!TextUtils.isEmpty(item.getOptions())) {
			values.put("content",
					item.getOptions());
		}
		if (!TextUtils.isEmpty(item.getQuestion())) {
			values.put("title",
					item.getQuestion());
		}
		values.put("state", item.getState());
		values.put("key", item.getAnwser());
		values.put("userkey",
				item.getUserkey());
		values.put("desc_word",
				item.getDescWord());
		values.put("desc_url",
				item.getDescUrl());
		return values;
	}

	/**
	 * 保存问题, 已存在的更新, 不存在的插入.
	 */
	public synchronized void saveQuestions(List<QuestionItem> list) {
		// One transaction covers the whole list. On any SQLException the catch skips
		// setTransactionSuccessful, and endTransaction rolls back every row written so far.
		SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
		try {
			if (writableDatabase != null) {
				writableDatabase.beginTransaction();
				for (QuestionItem item : list) {
					ContentValues values = toContentValues(item);
					long count = writableDatabase
							.update("question",
									values,
									"_id"
											+ "=?",
									new String[] { item.getId() });
					// update returns the number of rows changed, and 0 means no row has this _id
					// yet, so the same values are inserted. Example: with "a" stored and a list of
					// "a" and "b", "a" is updated and "b" is inserted.
					if (count == 0) {
						writableDatabase.insert(
								"question", null,
								values);
					}
				}
				writableDatabase.setTransactionSuccessful();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (writableDatabase != null) {
				writableDatabase.endTransaction();
			}
			closeDatabase(writableDatabase);
		}
	}

	/**
	 * 得到所有状态大于0的问题.
	 */
	public synchronized ArrayList<QuestionItem> getAllQuestions() {
		SQLiteDatabase database = null;
		Cursor cursor = null;
		ArrayList<QuestionItem> list = new ArrayList<QuestionItem>();
		try {
			database = dbHelper.getWritableDatabase();
			// Returns the rows whose state is above 0, sorted by _id ascending; rows with state 0
			// are the pool that getRandomQuestion draws from.
			cursor = database.query("question", null,
					"state" + ">0", null, null, null,
					"_id" + " asc");
			while (cursor.moveToNext()) {
				list.add(toQuestionItem(cursor));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeCursor(cursor);
			closeDatabase(database);
		}
		// Never null. After an error it holds whatever rows were read before the failure, which
		// may be none.
		return list;
	}

	/**
	 * 清空问题表.
	 */
	public synchronized void clearQuestions() {
		SQLiteDatabase database = null;
		try {
			database = dbHelper.getWritableDatabase();
			// A null where clause deletes every row of question; myquestion is left as it is.
			database.delete("question", null, null);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeCursor(null);
			closeDatabase(database);
		}
	}

	/**
	 * 得到我的问题列表.
	 */
	public synchronized ArrayList<QuestionOfferItem> getMyQuestions() {
		SQLiteDatabase database = null;
		Cursor cursor = null;
		ArrayList<QuestionOfferItem> list = new ArrayList<QuestionOfferItem>();
		try {
			database = dbHelper.getWritableDatabase();
			// There is no filter, so every myquestion row is returned, in _id order.
			cursor = database.query("myquestion", null,
					null, null, null, null,
					"_id" + " asc");
			while (cursor.moveToNext()) {
				list.add(toQuestionOfferItem(cursor));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeCursor(cursor);
			closeDatabase(database);
		}
		return list;
	}
	
	/**
	 * 保存我的问题, 已存在的更新, 不存在的插入.
	 */
	public synchronized void saveMyQuestions(List<QuestionOfferItem> list) {
		// Uses the same upsert-in-one-transaction scheme as saveQuestions, but against myquestion
		// with the offer mapper.
		SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
		try {
			if (writableDatabase != null) {
				writableDatabase.beginTransaction();
				for (QuestionOfferItem item : list) {
					ContentValues values = toOfferContentValues(item);
					long count = writableDatabase
							.update("myquestion",
									values,
									"_id"
											+ "=?",
									new String[] { item.getId() });
					if (count == 0) {
						writableDatabase.insert(
								"myquestion", null,
								values);
					}
				}
				writableDatabase.setTransactionSuccessful();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (writableDatabase != null) {
				writableDatabase.endTransaction();
			}
			closeDatabase(writableDatabase);
		}
	}
	
	/**
	 * 封装从数据库中查出来的数据.
	 */
	private QuestionOfferItem toQuestionOfferItem(Cursor cursor) {
		// These column names must match the ones that toOfferContentValues writes.
		QuestionOfferItem item = new QuestionOfferItem();
		// id
		item.setId(cursor.getString(cursor
				.getColumnIndex("_id")));
		// 题目
		item.setQuestion(cursor.getString(cursor
				.getColumnIndex("title")));
		// 题目选项
		item.setOptions(cursor.getString(cursor
				.getColumnIndex("content")));
		// 题目答案
		item.setAnwser(cursor.getString(cursor
				.getColumnIndex("key")));
		// 是不是报过offer了
		item.setOffered(cursor.getInt(cursor
				.getColumnIndex("offered")));
		// 总的回答的次数
		item.setTotalCount(cursor.getInt(cursor
				.getColumnIndex("total_count")));
		// 回答正确的次数
		item.setCorrectCount(cursor.getInt(cursor
				.getColumnIndex("correct_count")));
		return item;
	}
	
	/**
	 * 封装需要插入到数据库的数据.
	 */
	private ContentValues toOfferContentValues(QuestionOfferItem item) {
		ContentValues values = new ContentValues();
		values.put("_id", item.getId());
		// As in toContentValues, an empty title or content is skipped so that an update keeps the
		// stored text.
		if (!TextUtils.isEmpty(item.getOptions())) {
			values.put("content",
					item.getOptions());
		}
		if (!TextUtils.isEmpty(item.getQuestion())) {
			values.put("title",
					item.getQuestion());
		}
		values.put("key", item.getAnwser());
		values.put("offered",
				item.getOffered());
		values.put("total_count",
				item.getTotalCount());
		values.put("correct_count",
				item.getCorrectCount());
		return values;
	}
}
