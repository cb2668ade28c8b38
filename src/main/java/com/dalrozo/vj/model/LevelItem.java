/*
 * Wraps one level's fields from JSON. All four are read on every construction, so outside
 * /cmycash/ nextExp is simply "".
 */
package com.dalrozo.vj.model;

import org.json.JSONObject;

/**
 * A user level: JSON keys level (a number "0".."10"), exp, rewardPercent and, for the user's own
 * level in /cmycash/, nextExp; all text.
 */
public class LevelItem {
	private String level;
	private String exp;
	private String rewardPercent;
	private String nextExp;

	/**
	 * The numbers stay text, so a caller comparing levels must parse them: as strings, "10" sorts
	 * before "2".
	 */
	public LevelItem(JSONObject json) {
		level = json.optString("level");
		exp = json.optString("exp");
		rewardPercent = json.optString("rewardPercent");
		nextExp = json.optString("nextExp");
	}

	public String getLevel() {
		return level;
	}

	public String getExp() {
		return exp;
	}

	public String getRewardPercent() {
		return rewardPercent;
	}

	public String getNextExp() {
		return nextExp;
	}
}
