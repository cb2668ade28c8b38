package com.valvora.android.dao;

import de.a.a.g_2;

/**
 * Each entry pairs an index from 0 to 13 with the column name used in LockAdDao.createTable. The
 * indices must follow the same column order as that table.
 */
public class LockAdDao$Properties {

	/**
	 * adId is the only entry passing true, and it is the only one mapped to "_id", the primary
	 * key.
	 */
	public final static g_2 adId = new g_2(0, Long.class,
			"ad_id", true, "_id");

	public final static g_2 adType = new g_2(1, Integer.class,
			"ad_type", false, "AD_TYPE");

	public final static g_2 actionType = new g_2(2, Integer.class,
			"action_type", false, "ACTION_TYPE");

	public final static g_2 chargeType = new g_2(3, Integer.class,
			"charge_type", false, "CHARGE_TYPE");

	public final static g_2 adPicture = new g_2(4, String.class,
			"ad_picture", false, "AD_PICTURE");

	public final static g_2 adPrice = new g_2(5, String.class,
			"ad_price", false, "AD_PRICE");

	public final static g_2 adUrl = new g_2(6, String.class,
			"ad_url", false, "AD_URL");

	public final static g_2 icon = new g_2(7, String.class,
			"icon", false, "ICON");

	public final static g_2 title = new g_2(8, String.class,
			"title", false, "TITLE");

	public final static g_2 desc = new g_2(9, String.class,
			"desc", false, "DESC");

	public final static g_2 adLookCount = new g_2(10, Integer.class,
			"ad_look_count", false, "AD_LOOK_COUNT");

	public final static g_2 adLockCountCopy = new g_2(11, Integer.class,
			"ad_lock_count_copy", false, "AD_LOCK_COUNT_COPY");

	public final static g_2 adWeight = new g_2(12, Integer.class,
			"ad_weight", false, "AD_WEIGHT");

	/**
	 * Index 13 is the last column. A new column would take index 14 here and in createTable,
	 * bindValues and readEntity.
	 */
	public final static g_2 adWeightCopy = new g_2(13, Integer.class,
			"ad_weight_copy", false, "AD_WEIGHT_COPY");

}
