/*
 * Response carrying a list of RewardRecord entries, null until setList is called.
 */
package com.valvora.android.models;

import java.util.List;

public class RewardRecordModel extends BaseModel {
	private List<RewardRecord> list;

	public List<RewardRecord> getList() {
		return list;
	}

	public void setList(List<RewardRecord> list) {
		this.list = list;
	}
}
