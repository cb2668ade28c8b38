package com.valvora.android.dao;

import de.greenrobot.dao.Property;

/**
 * Each entry pairs an index from 0 to 13 with the column name used in LockAdDao.createTable. The
 * indices must follow the same column order as that table.
 */
public class LockAdDao$Properties {

	/**
	 * adId is the only entry passing true, and it is the only one mapped to "_id", the primary
	 * key.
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

	/**
	 * Index 13 is the last column. A new column would take index 14 here and in createTable,
	 * bindValues and readEntity.
	 */
	public final static Property adWeightCopy = new Property(13, Integer.class,
			"ad_weight_copy", false, "AD_WEIGHT_COPY");

}
