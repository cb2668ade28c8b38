/*
 * The constructor copies one reward row's title, money and time from JSON. A missing key becomes
 * "", and the money stays unformatted text.
 */
package com.dalrozo.vj.model;

import org.json.JSONObject;

/**
 * One reward row of /cmycash/ "rewardItems": JSON keys title, money, time ("yyyy-MM-dd ..."); all
 * text.
 */
public class WithdrawItem {
	private String title;
	private String money;
	private String time;

	public WithdrawItem(JSONObject json) {
		title = json.optString("title");
		money = json.optString("money");
		time = json.optString("time");
	}

	public String getTitle() {
		return title;
	}

	public String getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}
}
