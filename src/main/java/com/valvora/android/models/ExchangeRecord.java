/*
 * Read-only: with no setters or constructor, every field of a new instance is null, and money,
 * time and status are text, not numbers.
 */
package com.valvora.android.models;

/**
 * One row of the exchange records ("exchange.report"); status is shown as given.
 */
public class ExchangeRecord {
	private String title;
	private String money;
	private String time;
	private String status;

	public String getTitle() {
		return title;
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
