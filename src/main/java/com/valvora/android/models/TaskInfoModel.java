/*
 * Response wrapping a single Task in info, null until set.
 */
package com.valvora.android.models;

public class TaskInfoModel extends BaseModel {
	private Task info;

	public Task getInfo() {
		return info;
	}

	public void setInfo(Task info) {
		this.info = info;
	}
}
