/*
 * Holds one cash tip entry as five plain strings, money included, with no parsing; each is null
 * until set. TaskTips has the same shape but is a separate type, kept in its own lists.
 */
package com.valvora.android.models;

public class CashTips {
	private String finishtime;
	private String money;
	private String prefix;
	private String suffix;
	private String username;

	public String getFinishtime() {
		return finishtime;
	}

	public String getMoney() {
		return money;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public String getUsername() {
		return username;
	}

	public void setFinishtime(String finishtime) {
		this.finishtime = finishtime;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
