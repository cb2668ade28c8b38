/*
 * Holds one withdrawal log entry. parse fills the fields from JSON and must run first, because the
 * getters return null until then.
 */
package com.dalrozo.vj.model;

import org.json.JSONObject;

/**
 * One withdrawal of /cuserwitlog/ "data": JSON keys type ("1" QQ coins, "2" Alipay, other phone
 * credit), money, time, status ("-1" revoked, "0" pending, other done); all text.
 */
public class UserLogItem {
	private String type;
	private String money;
	private String time;
	private String status;

	/**
	 * type and status stay text, so compare them with strings such as "-1", "0", "1" and "2", not
	 * with numbers.
	 */
	public void parse(JSONObject json) {
		type = json.optString("type");
		money = json.optString("money");
		time = json.optString("time");
		status = json.optString("status");
	}

	public String getType() {
		return type;
	}

	public String getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}

	public String getStatus() {
		return status;
	}
}
