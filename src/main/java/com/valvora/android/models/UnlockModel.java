/*
 * Adds one money string to BaseModel, returned without parsing.
 */
package com.valvora.android.models;

/**
 * Answer to "ad.action" type right: the unlock reward, kept as the next price.
 */
public class UnlockModel extends BaseModel {
	private String money;

	public String getMoney() {
		return money;
	}
}
