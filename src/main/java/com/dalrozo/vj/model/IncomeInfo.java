/*
 * Parses the /cmycash/ reply into its totals, the user's level and two lists, handing each array
 * element to its own row class. parse appends to the lists rather than replacing them, so a second
 * call on the same object doubles them; use a fresh instance for each reply.
 */
package com.dalrozo.vj.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The user's income of /cmycash/: "totalInfo" {normalRevenue, revenue} (text numbers),
 * "levelInfo" (a LevelItem with nextExp), "incomeRecords" (array of IncomeRecord) and
 * "rewardItems" (array of WithdrawItem). A missing object gives null, a missing array an empty
 * list.
 */
public class IncomeInfo {
	private TotalInfo totalInfo;
	private LevelItem levelInfo;
	private ArrayList<IncomeRecord> incomeRecords = new ArrayList<IncomeRecord>();
	private ArrayList<WithdrawItem> rewardItems = new ArrayList<WithdrawItem>();

	/**
	 * parse only builds this when "totalInfo" is a JSON object; a missing key inside it reads as
	 * "" rather than null.
	 */
	public static class TotalInfo {
		private final String normalRevenue;
		private final String revenue;

		TotalInfo(JSONObject json) {
			normalRevenue = json.optString("normalRevenue");
			revenue = json.optString("revenue");
		}

		public String getNormalRevenue() {
			return normalRevenue;
		}

		public String getRevenue() {
			return revenue;
		}
	}

	public void parse(JSONObject json) {
		JSONObject total = json.optJSONObject("totalInfo");
		if (total != null) {
			totalInfo = new TotalInfo(total);
		}
		JSONObject level = json.optJSONObject("levelInfo");
		if (level != null) {
			levelInfo = new LevelItem(level);
		}
		JSONArray incomes = json.optJSONArray("incomeRecords");
		// The null check sits in the loop condition, so a missing array skips the loop and leaves
		// the list empty.
		for (int i = 0; incomes != null && i < incomes.length(); i++) {
			incomeRecords.add(new IncomeRecord(incomes.optJSONObject(i)));
		}
		JSONArray rewards = json.optJSONArray("rewardItems");
		for (int i = 0; rewards != null && i < rewards.length(); i++) {
			rewardItems.add(new WithdrawItem(rewards.optJSONObject(i)));
		}
	}

	public TotalInfo getTotalInfo() {
		return totalInfo;
	}

	public LevelItem getLevelInfo() {
		return levelInfo;
	}

	/**
	 * Returns the live list, not a copy, so a caller that changes it changes this object.
	 */
	public ArrayList<IncomeRecord> getIncomeRecords() {
		return incomeRecords;
	}

	public ArrayList<WithdrawItem> getRewardItems() {
		return rewardItems;
	}
}
