/*
 * Read-only row: avatar, name and money are strings with getters only, all null on a fresh
 * instance.
 */
package com.valvora.android.models;

/**
 * One row of the invite ranking ("invite.ranking").
 */
public class StudentRank {
	private String avatar;
	private String name;
	private String money;

	public String getAvatar() {
		return avatar;
	}

	public String getName() {
		return name;
	}

	public String getMoney() {
		return money;
	}
}
