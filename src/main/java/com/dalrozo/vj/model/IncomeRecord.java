/*
 * The constructor copies one income record's fields from JSON, and the getters return the text
 * unchanged, so any number or date formatting is left to the caller.
 */
package com.dalrozo.vj.model;

import org.json.JSONObject;

/**
 * One income row of /cmycash/ "incomeRecords": JSON keys title, expPercent, income, state ("0"
 * pending, "1" confirmed), amount, time ("yyyy-MM-dd ..."); all text.
 */
public class IncomeRecord {
	private String title;
	private String expPercent;
	private String income;
	private String state;
	private String amount;
	private String time;

	/**
	 * json must not be null. Each missing key becomes "" through optString.
	 */
	public IncomeRecord(JSONObject json) {
		title = json.optString("title");
		expPercent = json.optString("expPercent");
		income = json.optString("income");
		state = json.optString("state");
		amount = json.optString("amount");
		time = json.optString("time");
	}

	public String getTitle() {
		return title;
	}

	public String getExpPercent() {
		return expPercent;
	}

	public String getIncome() {
		return income;
	}

	public String getState() {
		return state;
	}

	public String getAmount() {
		return amount;
	}

	public String getTime() {
		return time;
	}
}
