/*
 * Maps LockAd objects to LOCK_AD rows for greenDAO's AbstractDao, keyed by the Long in _id.
 * createTable defines fourteen columns. bindValues writes an entity into a statement at 1-based
 * positions, while readKey and both readEntity methods read 0-based cursor columns from an offset.
 * createTable, bindValues, readEntity and Properties share one column order, so they must change
 * together.
 */
package com.valvora.android.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class LockAdDao extends AbstractDao<LockAd, Long> {
	/**
	 * createTable spells out this same name literally, so a rename has to change both.
	 */
	public static final String TABLENAME = "LOCK_AD";

	public LockAdDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		// With ifNotExists false, running this on a database that already has LOCK_AD makes
		// execSQL throw an SQLException.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// _id is INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so an insert
		// with a null ad_id gets a fresh key. The trailing comments give each column's cursor
		// index.
		db.execSQL("CREATE TABLE " + constraint + "\"LOCK_AD\" (" +
				"\"_id\" INTEGER PRIMARY KEY ," + // 0: adId
				"\"AD_TYPE\" INTEGER," + // 1: adType
				"\"ACTION_TYPE\" INTEGER," + // 2: actionType
				"\"CHARGE_TYPE\" INTEGER," + // 3: chargeType
				"\"AD_PICTURE\" TEXT," + // 4: adPicture
				"\"AD_PRICE\" TEXT," + // 5: adPrice
				"\"AD_URL\" TEXT," + // 6: adUrl
				"\"ICON\" TEXT," + // 7: icon
				"\"TITLE\" TEXT," + // 8: title
				"\"DESC\" TEXT," + // 9: desc
				"\"AD_LOOK_COUNT\" INTEGER," + // 10: adLookCount
				"\"AD_LOCK_COUNT_COPY\" INTEGER," + // 11: adLockCountCopy
				"\"AD_WEIGHT\" INTEGER," + // 12: adWeight
				"\"AD_WEIGHT_COPY\" INTEGER);"); // 13: adWeightCopy
	}

	/** Key取得 */
	public Long readKey(Cursor cursor, int offset) {
		// The key is the first column of this entity's block, hence offset + 0. A NULL _id yields
		// null rather than 0.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}
	
	/** 对象中Key取得 */
	public Long getKey(LockAd entity) {
		if (entity != null) {
			return entity.getAd_id();
		} else {
			return null;
		}
	}

	protected Long updateKeyAfterInsert(LockAd entity, long rowId) {
		// rowId is the value SQLite returned for the insert, and since _id aliases the rowid it
		// equals the stored key. For example, inserting with ad_id null may return rowId 7, which
		// becomes ad_id 7.
		entity.setAd_id(rowId);
		return rowId;
	}
	
	protected void bindValues(SQLiteStatement stmt, LockAd entity) {
		// Clearing first matters because the statement is reused. A null field is simply skipped,
		// and only a cleared slot binds as NULL instead of the previous entity's value.
		stmt.clearBindings();

		Long adId = entity.getAd_id();
		if (adId != null) {
			// Bind positions are 1-based, each equal to the cursor index plus one. Column 0 (_id)
			// binds at 1 and column 13 (AD_WEIGHT_COPY) binds at 14.
			stmt.bindLong(1, adId);
		}

		Integer adType = entity.getAd_type();
		if (adType != null) {
			stmt.bindLong(2, adType);
		}

		Integer actionType = entity.getAction_type();
		if (actionType != null) {
			stmt.bindLong(3, actionType);
		}

		Integer chargeType = entity.getCharge_type();
		if (chargeType != null) {
			stmt.bindLong(4, chargeType);
		}

		String adPicture = entity.getAd_picture();
		if (adPicture != null) {
			// Text columns use bindString; ad_price, for example, is column 5 and binds at
			// position 6.
			stmt.bindString(5, adPicture);
		}

		String adPrice = entity.getAd_price();
		if (adPrice != null) {
			stmt.bindString(6, adPrice);
		}

		String adUrl = entity.getAd_url();
		if (adUrl != null) {
			stmt.bindString(7, adUrl);
		}

		String icon = entity.getIcon();
		if (icon != null) {
			stmt.bindString(8, icon);
		}

		String title = entity.getTitle();
		if (title != null) {
			stmt.bindString(9, title);
		}

		String desc = entity.getDesc();
		if (desc != null) {
			stmt.bindString(10, desc);
		}

		Integer adLookCount = entity.getAd_look_count();
		if (adLookCount != null) {
			stmt.bindLong(11, adLookCount);
		}

		Integer adLockCountCopy = entity.getAd_lock_count_copy();
		if (adLockCountCopy != null) {
			stmt.bindLong(12, adLockCountCopy);
		}

		Integer adWeight = entity.getAd_weight();
		if (adWeight != null) {
			stmt.bindLong(13, adWeight);
		}

		Integer adWeightCopy = entity.getAd_weight_copy();
		if (adWeightCopy != null) {
			stmt.bindLong(14, adWeightCopy);
		}
	}
	
	public LockAd readEntity(Cursor cursor, int offset) {
		// offset is where this entity's first column sits in the cursor. It is 0 for a plain
		// LOCK_AD query and larger when other columns come first: with offset 3, title is read
		// from column 11. Each isNull check keeps SQL NULL as null, where getInt or getLong alone
		// would give 0.
		LockAd entity = new LockAd(
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // adId
				cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // adType
				cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // actionType
				cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // chargeType
				cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adPicture
				cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adPrice
				cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // adUrl
				cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // icon
				cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
				cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desc
				cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // adLookCount
				cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // adLockCountCopy
				cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // adWeight
				cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13) // adWeightCopy
		);
		return entity;
	}

	protected void readEntity(Cursor cursor, LockAd entity, int offset) {
		// Same offsets as readEntity(Cursor, int), written into an existing entity.
		entity.setAd_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setAd_type(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
		entity.setAction_type(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
		entity.setCharge_type(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
		entity.setAd_picture(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setAd_price(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setAd_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setIcon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
		entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setAd_look_count(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
		entity.setAd_lock_count_copy(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
		entity.setAd_weight(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
		entity.setAd_weight_copy(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
	}

	protected boolean isEntityUpdateable() {
		// Marks LockAd as mutable, which the in-place readEntity overload above relies on.
		return true;
	}

	/**
	 * Column metadata for building queries. Each ordinal equals the cursor index used in
	 * readEntity and is one less than the bind position.
	 */
	public static class Properties {

		/**
		 * This is the only property flagged as primary key (true), and its column is _id rather
		 * than AD_ID.
		 */
		public final static Property adId = new Property(0, Long.class,
				"ad_id", true, "_id");

		public final static Property adType = new Property(1, Integer.class,
				"ad_type", false, "AD_TYPE");

		public final static Property actionType = new Property(2, Integer.class,
				"action_type", false, "ACTION_TYPE");

		public final static Property chargeType = new Property(3, Integer.class,
				"charge_type", false, "CHARGE_TYPE");

		public final static Property adPicture = new Property(4, String.class,
				"ad_picture", false, "AD_PICTURE");

		public final static Property adPrice = new Property(5, String.class,
				"ad_price", false, "AD_PRICE");

		public final static Property adUrl = new Property(6, String.class,
				"ad_url", false, "AD_URL");

		public final static Property icon = new Property(7, String.class,
				"icon", false, "ICON");

		public final static Property title = new Property(8, String.class,
				"title", false, "TITLE");

		public final static Property desc = new Property(9, String.class,
				"desc", false, "DESC");

		public final static Property adLookCount = new Property(10, Integer.class,
				"ad_look_count", false, "AD_LOOK_COUNT");

		public final static Property adLockCountCopy = new Property(11, Integer.class,
				"ad_lock_count_copy", false, "AD_LOCK_COUNT_COPY");

		public final static Property adWeight = new Property(12, Integer.class,
				"ad_weight", false, "AD_WEIGHT");

		public final static Property adWeightCopy = new Property(13, Integer.class,
				"ad_weight_copy", false, "AD_WEIGHT_COPY");

	}
}
