/*
 * Builds one database helper when the class loads, passing the app's package name as the name, and
 * wraps its writable and readable databases in two shared DaoMaster instances.
 */
package com.valvora.android.util;

import com.valvora.android.MZApplication;
import com.valvora.android.dao.DaoMaster;
import com.valvora.android.dao.DatabaseOpenHelper;

/**
 * 提供可写与只读两种数据库dao
 */
public class DaoHolder {
	private static final String packageName = MZApplication.context.getPackageName();
	private static final DatabaseOpenHelper databaseHelper = 
			new DefaultDatabaseHelper(MZApplication.context, packageName, null);

	/**
	 * Both databases open during static initialization, so MZApplication.context must already be
	 * set when this class is first touched.
	 */
	public static final DaoMaster writableDao = new DaoMaster(databaseHelper.getWritableDatabase());
	public static final DaoMaster readableDao = new DaoMaster(databaseHelper.getReadableDatabase());

}
