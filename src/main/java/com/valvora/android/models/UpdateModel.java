/*
 * Update response with apk, intro and title strings plus an int update_need. isMust is true only
 * when update_need is 1, so the default 0 or any other value reads as not required.
 */
package com.valvora.android.models;

public class UpdateModel extends BaseModel {
	private String update_apk;
	private String update_intro;
	private int update_need;
	private String update_title;

	public String getUpdate_apk() {
		return update_apk;
	}

	public String getUpdate_intro() {
		return update_intro;
	}

	public int getUpdate_need() {
		return update_need;
	}

	public String getUpdate_title() {
		return update_title;
	}

	public boolean isMust() {
		return getUpdate_need() == 1;
	}

	public void setUpdate_apk(String update_apk) {
		this.update_apk = update_apk;
	}

	public void setUpdate_intro(String update_intro) {
		this.update_intro = update_intro;
	}

	public void setUpdate_need(int update_need) {
		this.update_need = update_need;
	}

	public void setUpdate_title(String update_title) {
		this.update_title = update_title;
	}
}
