/*
 * Response pairing a list of Task entries with one RewardInfo summary in profit; both are null
 * until set.
 */
package com.valvora.android.models;

import java.util.List;

public class RewardInfoModel extends BaseModel {
	private List<Task> list;
	private RewardInfo profit;

	public List<Task> getList() {
		return list;
	}

	public RewardInfo getProfit() {
		return profit;
	}

	public void setList(List<Task> list) {
		this.list = list;
	}

	public void setProfit(RewardInfo profit) {
		this.profit = profit;
	}
}
