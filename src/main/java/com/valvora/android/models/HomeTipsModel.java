/*
 * Response with the cash and task tip lists that HomeTipsPageListener appends to HomeFragment's
 * tips each time the pager goes idle; either list is null until set.
 */
package com.valvora.android.models;

import java.util.List;

public class HomeTipsModel extends BaseModel {
	private List<CashTips> cashTopList;
	private List<TaskTips> taskTopList;

	public List<CashTips> getCashTopList() {
		return cashTopList;
	}

	public List<TaskTips> getTaskTopList() {
		return taskTopList;
	}

	public void setCashTopList(List<CashTips> cashTopList) {
		this.cashTopList = cashTopList;
	}

	public void setTaskTopList(List<TaskTips> taskTopList) {
		this.taskTopList = taskTopList;
	}

}
