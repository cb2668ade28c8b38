/*
 * Gives each session its own LockAdDao, built from a copy of the master's shared config that
 * carries the session's own identity scope.
 */
package com.valvora.android.dao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {
	
	private final DaoConfig lockAdDaoConfig;
	
	private final LockAdDao lockAdDao;
	
	public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);
		
		// Cloning keeps this session's identity cache apart from other sessions. If LockAdDao were
		// not registered, get would return null and clone would throw NullPointerException.
		lockAdDaoConfig = daoConfigMap.get(LockAdDao.class).clone();
		lockAdDaoConfig.initIdentityScope(type);
		
		lockAdDao = new LockAdDao(lockAdDaoConfig, this);
		
		registerDao(LockAd.class, lockAdDao);
	}
	// 数据库DAO
	public LockAdDao getLockAdDao() {
		return lockAdDao;
	}
}
