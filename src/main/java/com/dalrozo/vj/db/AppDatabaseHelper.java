/*
 * Creates and upgrades the app's SQLite file with four tables: downloaded apps, play-time records,
 * request URLs and per-thread file download progress. BaseDao subclasses get their connections
 * from this helper.
 */
package com.dalrozo.vj.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database helper
 *
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "dalrozo.db"; 
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs.
	 */
	public static final int VERSION = 1;
	private String logTag = "PlayDatabaseOpenHelper";

	public AppDatabaseHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The IF NOT EXISTS clauses let onUpgrade call this again without failing on tables that
		// already exist.
		String sqlDownloadsofts = "CREATE TABLE if not exists downloadsofts (_id INTEGER DEFAULT '1' NOT NULL PRIMARY KEY AUTOINCREMENT,packagename string,downloadtime string,downloadstatu integer,downloadurl string,appName string,savePath string,resportUrl string)";
		db.execSQL(sqlDownloadsofts);
		
		String sqlPlayTime = "CREATE TABLE if not exists playtime (_id INTEGER DEFAULT '1' NOT NULL PRIMARY KEY AUTOINCREMENT,starttime integer,elapsetime integer,startcount integer,suspendtime integer,s string)";
		db.execSQL(sqlPlayTime);
		
		String sqlRequests = "CREATE TABLE if not exists requests (_id INTEGER DEFAULT '1' NOT NULL PRIMARY KEY AUTOINCREMENT,requesturl string)";
		db.execSQL(sqlRequests);
		
		// Each row holds the download length reached by one thread for one download path.
		String sqlFileDownLog = "CREATE TABLE IF NOT EXISTS filedownlog (" +
				"id integer primary key autoincrement, downpath varchar(100), " +
				"threadid INTEGER, downlength INTEGER)";
		db.execSQL(sqlFileDownLog);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		String sqlPlayTime = "CREATE TABLE if not exists playtime (_id INTEGER DEFAULT '1' NOT NULL PRIMARY KEY AUTOINCREMENT,starttime integer,elapsetime integer,startcount integer,suspendtime integer,s string)";
		db.execSQL(sqlPlayTime);
		
		String sqlRequests = "CREATE TABLE if not exists requests (_id INTEGER DEFAULT '1' NOT NULL PRIMARY KEY AUTOINCREMENT,requesturl string)";
		db.execSQL(sqlRequests);
		
		// Only filedownlog is dropped, so an upgrade discards its progress rows while the other
		// tables keep their data. The following onCreate recreates it empty and adds downloadsofts
		// if missing.
		String sqlFileDownLog = "DROP TABLE IF EXISTS filedownlog";
		db.execSQL(sqlFileDownLog);
		onCreate(db);
		
	}

}
