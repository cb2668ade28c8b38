/*
 * Response carrying a list of Task entries in adlist, null until set.
 */
package com.valvora.android.models;

import java.util.List;

public class TaskModel extends BaseModel {
	private List<Task> adlist;

	public List<Task> getAdlist() {
		return adlist;
	}

	public void setAdlist(List<Task> adlist) {
		this.adlist = adlist;
	}
}
