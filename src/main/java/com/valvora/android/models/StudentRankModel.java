/*
 * Response carrying a list of StudentRank entries, null until set.
 */
package com.valvora.android.models;

import java.util.List;

public class StudentRankModel extends BaseModel {

	private List<StudentRank> list;

	public List<StudentRank> getList() {
		return list;
	}

	public void setList(List<StudentRank> list) {
		this.list = list;
	}

}
