package com.valvora.android.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public class DaoSession extends de.a.a.c_2 {
	
	private final de.a.a.b.a_2 lockAdDaoConfig;
	
	private final LockAdDao lockAdDao;
	
	public DaoSession(SQLiteDatabase db, de.a.a.a.d_2 type, Map<java.lang.Class<? extends de.a.a.a_2<?, ?>>, de.a.a.b.a_2> daoConfigMap) {
		super(db);
		
		// Throws NullPointerException if daoConfigMap has no entry for LockAdDao.class.
		lockAdDaoConfig = daoConfigMap.get(LockAdDao.class).a();
		lockAdDaoConfig.a(type);
		
		lockAdDao = new LockAdDao(lockAdDaoConfig, this);
		
		a(LockAd.class, lockAdDao);
	}
	// 数据库DAO
	public LockAdDao getLockAdDao() {
		// The same LockAdDao instance is returned for the whole life of this session.
		return lockAdDao;
	}
}
