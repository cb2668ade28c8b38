/*
 * Keeps one shared instance that reads and writes the downloadsofts table by package name or
 * status. Finds go through BaseDao.query, with readList and readRow mapping rows to DownloadInfo
 * and closeResources closing afterward. Updates and deletes use execInTransaction, while insert
 * opens its own transaction after checking for an existing row.
 */
package com.dalrozo.vj.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalrozo.vj.model.DownloadInfo;
import com.dalrozo.vj.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Database download-related operation
 *
 */
public class DownloadDao extends BaseDao {
	private static DownloadDao instance = null;
	private Context context = null;
	private String logTag = "DownloadDao";
	
	private DownloadDao(Context context) {
		super(context);
		this.context = context;
	}
	
	public static DownloadDao getInstance(Context context){
		// A null context returns null; after the first call the instance keeps its first context
		// and ignores later ones.
		if (context == null) {
			return null;
		} else if (instance == null) {
			instance = new DownloadDao(context);
		}
		
		return instance;
	}
	
	public DownloadInfo findByPackageName(String packageName){
		Cursor cursor = super.query("select * from downloadsofts where packagename=?", new String[]{packageName});
		List<DownloadInfo> downloadList = readList(cursor);
		DownloadInfo downloadItem = null;
		// With duplicate rows for a package only the first is returned; with no row the result is
		// null.
		if (downloadList != null && downloadList.size() > 0) {
			downloadItem = downloadList.get(0);
		}
		super.closeResources(cursor);
		return downloadItem;
	}
	
	public List<DownloadInfo> findByStatus(int downloadStatu){
		// The status is bound as text, so for example 2 is passed as "2".
		Cursor cursor = super.query("select * from downloadsofts where downloadstatu=?", new String[]{String.valueOf(downloadStatu)});
		List<DownloadInfo> downloadList = readList(cursor);
		super.closeResources(cursor);
		return downloadList;
	}
	
	public void updateStatus(String packageName, int downloadStatu) {
		// A blank name is only logged; the update still runs with it.
		if (packageName == null || "".equals(packageName.trim())) {
			LogUtil.warn(logTag, "updateResportUrl() -- the packagename is null");
		}
		super.execInTransaction("update downloadsofts set downloadstatu=? where packagename=?", 
				new String[]{String.valueOf(downloadStatu), packageName});
	}
	
	/**
	 * Reads the row at the cursor's current position by column name; downloadtime and _id are not
	 * copied.
	 */
	public DownloadInfo readRow(Cursor cursor) {
		DownloadInfo downloadItem = new DownloadInfo();
		downloadItem.setPackageName(cursor.getString(cursor.getColumnIndex("packagename")));
		downloadItem.setDownloadStatus(cursor.getInt(cursor.getColumnIndex("downloadstatu")));
		downloadItem.setDownloadUrl(cursor.getString(cursor.getColumnIndex("downloadurl")));
		downloadItem.setAppName(cursor.getString(cursor.getColumnIndex("appName")));
		// savePath holds the directory and file name joined at insert.
		downloadItem.setFilePath(cursor.getString(cursor.getColumnIndex("savePath")));
		downloadItem.setReportUrl(cursor.getString(cursor.getColumnIndex("resportUrl")));
		
		return downloadItem;
	}
	
	public void deleteByPackageName(String packageName) {
		if (packageName == null || "".equals(packageName.trim())) {
			// Unlike updateStatus, deletion refuses a null or blank name by throwing.
			throw new RuntimeException("query database error:the packagename is null");
		}
		super.execInTransaction("delete from downloadsofts where packagename=?", new String[]{packageName});
	}
	
	public void insert(DownloadInfo downloadInfo){
		SQLiteDatabase database = null;
		LogUtil.debug(logTag, "onStart");
		
		// Null info or a null or empty package name returns without writing.
		if (downloadInfo == null || downloadInfo.getPackageName() == null
				|| "".equals(downloadInfo.getPackageName())) {
			return;
		}
		
		// An existing row for the package means nothing is written, so duplicates are skipped
		// rather than updated.
		DownloadInfo result = findByPackageName(downloadInfo.getPackageName());
		LogUtil.debug(logTag, "insertData() -- the data is:" + result);
		if(result == null){
			ContentValues values = new ContentValues();
			values.put("packagename",downloadInfo.getPackageName());
			values.put("downloadstatu", downloadInfo.getDownloadStatus());
			values.put("downloadurl", downloadInfo.getDownloadUrl());
			values.put("appName", downloadInfo.getAppName());
			// Stored as epoch milliseconds.
			values.put("downloadtime", System.currentTimeMillis());
			// For example, saveDir "/sdcard/apps" and fileName "game.apk" become
			// "/sdcard/apps/game.apk".
			values.put("savePath",downloadInfo.getSaveDir() + "/" + downloadInfo.getFileName());
			values.put("resportUrl",downloadInfo.getReportUrl());
			LogUtil.debug(logTag, "insertData() -- the resportUrl is:" + downloadInfo.getReportUrl());
			try{
				database = dbHelper.getWritableDatabase();
				database.beginTransaction();
				// SQLiteDatabase.insert returns -1 on failure rather than throwing, and the id is
				// only logged.
				long id = database.insert("downloadsofts", null, values);
				LogUtil.debug(logTag, "insertData() -- the id is:" + id);
				database.setTransactionSuccessful();
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				if(database != null){
					database.endTransaction();
					database.close();
				}
			}
		}
	}
	
	/**
	 * A null cursor gives an empty list. A cursor already on its last row yields just that row;
	 * otherwise rows are read from the next position onward, so a fresh cursor yields every row.
	 */
	public List<DownloadInfo> readList(Cursor cursor) {
		List<DownloadInfo> result = new ArrayList<DownloadInfo>();
		if (null != cursor) {
			if (cursor.isLast()) {
				result.add(readRow(cursor));
			} else {
				while (cursor.moveToNext()) {
					result.add(readRow(cursor));
				}
			}
		}
		return result;
	}
}
