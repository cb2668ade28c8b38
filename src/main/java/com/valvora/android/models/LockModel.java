/*
 * Response carrying LockAd entries, a type from the dao package, in adlist; null until set.
 */
package com.valvora.android.models;

import com.valvora.android.dao.LockAd;

import java.util.List;

public class LockModel extends BaseModel {
	private List<LockAd> adlist;

	public List<LockAd> getAdlist() {
		return adlist;
	}

	public void setAdlist(List<LockAd> adlist) {
		this.adlist = adlist;
	}
}
