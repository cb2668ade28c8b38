/*
 * Toggles one interest on tap: it flips the item's valid flag, keeps selectedInterests in step and
 * refreshes the adapter with the updated list.
 */
package com.dalrozo.vj.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dalrozo.vj.model.UserInfo;

class UserInfoItemToggleListener implements AdapterView.OnItemClickListener {

	final UserInfoActivity activity;

	UserInfoItemToggleListener(UserInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		UserInfo info = activity.interestList.get(position);
		// Keys are one-based: the row at position 0 is stored as 1, so removal uses the same
		// position+1 key.
		if (info.isValid()) {
			// 原来是点亮的,点击之后置为灰色
			activity.selectedInterests.remove(Integer.valueOf(position+1));
		} else {
			// 灰色的，点击之后点亮
			activity.selectedInterests.put(position+1, position+1);
		}
		// The flag is flipped only after the selection update, because the branch above reads its
		// old value.
		info.setValid(!info.isValid());
		activity.interestAdapter.setItems(activity.interestList);
	}

}
