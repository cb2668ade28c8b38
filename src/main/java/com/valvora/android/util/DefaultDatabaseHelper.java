/*
 * Subclasses DatabaseOpenHelper only to supply an onUpgrade with an empty body, so a schema
 * version change runs no migration here.
 */
package com.valvora.android.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.valvora.android.dao.DatabaseOpenHelper;

final class DefaultDatabaseHelper extends DatabaseOpenHelper {

	DefaultDatabaseHelper(Context context, String packageName, SQLiteDatabase.CursorFactory factory) {
		super(context, packageName, factory);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
