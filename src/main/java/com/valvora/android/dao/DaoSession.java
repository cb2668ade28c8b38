package com.valvora.android.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public class DaoSession extends de.greenrobot.dao.AbstractDaoSession {
	
	private final de.greenrobot.dao.internal.DaoConfig lockAdDaoConfig;
	
	private final LockAdDao lockAdDao;
	
	public DaoSession(SQLiteDatabase db, de.greenrobot.dao.identityscope.IdentityScopeType type, Map<java.lang.Class<? extends de.greenrobot.dao.AbstractDao<?, ?>>, de.greenrobot.dao.internal.DaoConfig> daoConfigMap) {
		super(db);
		
		// Throws NullPointerException if daoConfigMap has no entry for LockAdDao.class.
		lockAdDaoConfig = daoConfigMap.get(LockAdDao.class).clone();
		lockAdDaoConfig.initIdentityScope(type);
		
		lockAdDao = new LockAdDao(lockAdDaoConfig, this);
		
		registerDao(LockAd.class, lockAdDao);
	}
	// 数据库DAO
	public LockAdDao getLockAdDao() {
		// The same LockAdDao instance is returned for the whole life of this session.
		return lockAdDao;
	}
}
