/*
 * Holds one exchange option parsed from JSON; parseJson must run first, because the getters return
 * null until then.
 */
package com.dalrozo.vj.model;

import org.json.JSONObject;

/**
 * An amount that can be withdrawn or exchanged, one object of /cartical/ "data": JSON keys amount
 * (in fen, e.g. "500" for 5 yuan) and name (the label shown); both text.
 */
public class ExchangeItem {
	private String amount;
	private String name;

	/**
	 * optString gives "" for a missing key, so neither field is null after parsing.
	 */
	public void parseJson(JSONObject json) {
		amount = json.optString("amount");
		name = json.optString("name");
	}

	public String getAmount() {
		return amount;
	}

	public String getName() {
		return name;
	}
}
