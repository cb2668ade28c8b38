/*
 * Response carrying a list of InviteReward entries, null until setList is called.
 */
package com.valvora.android.models;

import java.util.List;

public class InviteRewardModel extends BaseModel {
	private List<InviteReward> list;

	public List<InviteReward> getList() {
		return list;
	}

	public void setList(List<InviteReward> list) {
		this.list = list;
	}
}
