/*
 * Response carrying one countdown value on top of BaseModel's status and message.
 */
package com.valvora.android.models;

public class ApplyTaskModel extends BaseModel {
	private long count_down;

	public long getCount_down() {
		return count_down;
	}

	public void setCount_down(long count_down) {
		this.count_down = count_down;
	}
}
