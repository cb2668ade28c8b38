/*
 * One reward line with money and label strings and an int type. isComplete is true only when type
 * is 1, so the default 0 and any other value read as not complete.
 */
package com.valvora.android.models;

public class TaskReward {
	private String money;
	private String text;
	private int type;

	public String getMoney() {
		return money;
	}

	public String getText() {
		return text;
	}

	public int getType() {
		return type;
	}

	public boolean isComplete() {
		return getType() == 1;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setType(int type) {
		this.type = type;
	}
}
