/*
 * Opens the app's SQLite database at version 1 and creates the LOCK_AD table when the database is
 * first made. Subclasses must supply onUpgrade because SQLiteOpenHelper declares it abstract.
 */
package com.valvora.android.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class DatabaseOpenHelper extends SQLiteOpenHelper {

	/**
	 * 数据库版本号
	 */
	public static final int VERSION = 1;
	
	public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
		// 父类的构造函数有四个参数
		// 第一个参数是上下文
		// 第二个参数是数据库文件名
		// 第三个参数是cursor工厂，第四个参数是数据库版本
		super(context, name, factory, VERSION);
	}
	
	/**
	 *当数据库第一次被创建的时候回调用此函数，一般场景是创建表
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 调用create方法
		Log.i("greenDAO", "Creating tables for schema version " + VERSION);
		// Passing false is fine here, because onCreate runs only for a new, empty database.
		DaoMaster.createAllTables(db, false);
	}
}
