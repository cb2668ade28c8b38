/*
 * Holds seven figures as strings for RewardInfoModel's profit field, storing them as given with no
 * parsing, checks or sums.
 */
package com.valvora.android.models;

public class RewardInfo {
	private String action;
	private String app;
	private String balance;
	private String other;
	private String share;
	private String today;
	/**
	 * Stored as received and not computed from the other fields, so nothing here keeps it equal to
	 * their sum.
	 */
	private String total;

	public String getAction() {
		return action;
	}

	public String getApp() {
		return app;
	}

	public String getBalance() {
		return balance;
	}

	public String getOther() {
		return other;
	}

	public String getShare() {
		return share;
	}

	public String getToday() {
		return today;
	}

	public String getTotal() {
		return total;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public void setShare(String share) {
		this.share = share;
	}

	public void setToday(String today) {
		this.today = today;
	}

	public void setTotal(String total) {
		this.total = total;
	}
}
