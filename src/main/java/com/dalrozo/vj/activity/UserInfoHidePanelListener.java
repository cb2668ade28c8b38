/*
 * Hides the scrollable panel with GONE so it takes no layout space; UserInfoShowPanelListener
 * makes it visible again.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class UserInfoHidePanelListener implements View.OnClickListener {

	final UserInfoActivity activity;

	UserInfoHidePanelListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.scrollContainer.setVisibility(View.GONE);
	}

}
