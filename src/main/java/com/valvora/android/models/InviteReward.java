/*
 * Read-only row data. The avatar is passed on as a string, and money and time stay text, so
 * nothing is parsed here.
 */
package com.valvora.android.models;

/**
 * One row of the invite rewards ("invite.report").
 */
public class InviteReward {
	private String avatar;
	private String name;
	private String time;
	private String money;

	public String getAvatar() {
		return avatar;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}

	public String getMoney() {
		return money;
	}
}
