/*
 * Read-only: name, money and time are plain strings with getters only, null until filled.
 */
package com.valvora.android.models;

/**
 * One row of the reward records ("ad.report").
 */
public class RewardRecord {
	private String name;
	private String money;
	private String time;

	public String getName() {
		return name;
	}

	public String getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}
}
