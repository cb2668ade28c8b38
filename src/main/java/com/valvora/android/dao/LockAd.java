/*
 * Holds one lock-screen ad row in nullable boxed fields, so each column can carry SQL NULL through
 * LockAdDao. ad_id serves as the table's primary key. The class does no validation, and every
 * accessor just reads or writes its field.
 */
package com.valvora.android.dao;

/** 锁屏广告Entity **/
public class LockAd {
	/** ID **/
	private Long ad_id;
	/** 广告类型 **/
	private Integer ad_type;
	/** 交互类型 **/
	private Integer action_type;
	/** 性质类型 **/
	private Integer charge_type;
	/** 广告图片 **/
	private String ad_picture;
	/** 广告价格 **/
	private String ad_price;
	/** 广告链接 **/
	private String ad_url;
	/** 广告图标 **/
	private String icon;
	/** 标题 **/
	private String title;
	/** 简介 **/
	private String desc;
	/** 广告显示次数 **/
	private Integer ad_look_count;
	/** 广告显示次数暂存 **/
	private Integer ad_lock_count_copy;
	/** 广告权重 **/
	private Integer ad_weight;
	/** 广告权重暂存 **/
	private Integer ad_weight_copy;
	
	/**
	 * Every field starts null; ad_id left null lets SQLite pick the key on insert, and LockAdDao
	 * then writes that key back.
	 */
	public LockAd() {
	}

	/**
	 * Sets only the key; every other field stays null, which LockAdDao stores as NULL columns.
	 */
	public LockAd(Long ad_id) {
		this.ad_id = ad_id;
	}

	/**
	 * The argument order matches LOCK_AD columns 0 to 13, which is the order LockAdDao.readEntity
	 * passes cursor values in.
	 */
	public LockAd(Long ad_id, Integer ad_type, Integer action_type, Integer charge_type, String ad_picture, String ad_price, String ad_url, String icon, String title, String desc, Integer ad_look_count, Integer ad_lock_count_copy, Integer ad_weight, Integer ad_weight_copy) {
		this.ad_id = ad_id;
		this.ad_type = ad_type;
		this.action_type = action_type;
		this.charge_type = charge_type;
		this.ad_picture = ad_picture;
		this.ad_price = ad_price;
		this.ad_url = ad_url;
		this.icon = icon;
		this.title = title;
		this.desc = desc;
		this.ad_look_count = ad_look_count;
		this.ad_lock_count_copy = ad_lock_count_copy;
		this.ad_weight = ad_weight;
		this.ad_weight_copy = ad_weight_copy;
	}

	public Integer getAction_type() {
		return action_type;
	}

	/**
	 * This is null before the first insert unless set by hand; LockAdDao.getKey returns this
	 * value.
	 */
	public Long getAd_id() {
		return ad_id;
	}

	public Integer getAd_lock_count_copy() {
		return ad_lock_count_copy;
	}

	/**
	 * Returns null, not zero, when the column was NULL, so unboxing it without a check throws
	 * NullPointerException.
	 */
	public Integer getAd_look_count() {
		return ad_look_count;
	}

	public String getAd_picture() {
		return ad_picture;
	}

	/**
	 * The price is kept as text, so neither this class nor the DAO parses or rounds it as a
	 * number.
	 */
	public String getAd_price() {
		return ad_price;
	}

	public Integer getAd_type() {
		return ad_type;
	}

	public String getAd_url() {
		return ad_url;
	}

	public Integer getAd_weight() {
		return ad_weight;
	}

	public Integer getAd_weight_copy() {
		return ad_weight_copy;
	}

	public Integer getCharge_type() {
		return charge_type;
	}

	public String getDesc() {
		return desc;
	}

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public void setAction_type(Integer action_type) {
		this.action_type = action_type;
	}

	/**
	 * LockAdDao calls this after an insert to store the rowid that SQLite assigned.
	 */
	public void setAd_id(Long ad_id) {
		this.ad_id = ad_id;
	}

	public void setAd_lock_count_copy(Integer ad_lock_count_copy) {
		this.ad_lock_count_copy = ad_lock_count_copy;
	}

	public void setAd_look_count(Integer ad_look_count) {
		this.ad_look_count = ad_look_count;
	}

	public void setAd_picture(String ad_picture) {
		this.ad_picture = ad_picture;
	}

	public void setAd_price(String ad_price) {
		this.ad_price = ad_price;
	}

	public void setAd_type(Integer ad_type) {
		this.ad_type = ad_type;
	}

	public void setAd_url(String ad_url) {
		this.ad_url = ad_url;
	}

	public void setAd_weight(Integer ad_weight) {
		this.ad_weight = ad_weight;
	}

	public void setAd_weight_copy(Integer ad_weight_copy) {
		this.ad_weight_copy = ad_weight_copy;
	}

	public void setCharge_type(Integer charge_type) {
		this.charge_type = charge_type;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
