/*
 * Response holding two separate Task lists, hislist and oilist, each null until set; no code here
 * merges or compares them.
 */
package com.valvora.android.models;

import java.util.List;

public class TasksRecordModel extends BaseModel {
	private List<Task> hislist;
	private List<Task> oilist;

	public List<Task> getHislist() {
		return hislist;
	}

	public List<Task> getOilist() {
		return oilist;
	}

	public void setHislist(List<Task> hislist) {
		this.hislist = hislist;
	}

	public void setOilist(List<Task> oilist) {
		this.oilist = oilist;
	}
}
