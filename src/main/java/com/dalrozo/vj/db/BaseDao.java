/*
 * Base for DAO classes that wraps one AppDatabaseHelper and a shared database field. Reads go
 * through query, whose cursor the caller reads and then passes to closeResources to close both
 * cursor and database. Writes go through execInTransaction, which opens, commits and closes on its
 * own.
 */
package com.dalrozo.vj.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * base database access
 *
 */
public class BaseDao {
	protected Context context;
	protected AppDatabaseHelper dbHelper = null;
	protected SQLiteDatabase database = null;
	
	protected BaseDao(Context context) {
		this.context = context;
		dbHelper = new AppDatabaseHelper(context);
	}
	
	protected Cursor query(String sql, String[] bindArgs) {
		database = dbHelper.getWritableDatabase();
		Cursor cursor = null;
		try {
			// On failure the cursor stays null, and the opened database remains in the field until
			// closeResources.
			cursor = database.rawQuery(sql, bindArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursor;
	}
	
	protected void closeResources(Cursor cursor){
		try {
			if(cursor != null){
				cursor.close();
			}
			if(database != null){
				database.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			database = null;
		}
	}
	
	protected void execInTransaction(String sql, Object[] bindArgs){
		database = dbHelper.getWritableDatabase();
		try {
			database.beginTransaction();
			database.execSQL(sql, bindArgs);
			// Without this mark, endTransaction rolls back, so a failing statement leaves no
			// change.
			database.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(database != null){
				database.endTransaction();
				database.close();
			}
		}
	}
}
