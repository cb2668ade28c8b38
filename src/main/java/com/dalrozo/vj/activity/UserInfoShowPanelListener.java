/*
 * Makes the scrollable panel visible again after UserInfoHidePanelListener set it to GONE.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class UserInfoShowPanelListener implements View.OnClickListener {

	final UserInfoActivity activity;

	UserInfoShowPanelListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.scrollContainer.setVisibility(View.VISIBLE);
	}

}
