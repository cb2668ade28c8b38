/*
 * Button handler that leaves closing the screen to the activity's finishWithResult.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class UserInfoSubmitClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	UserInfoSubmitClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finishWithResult();
	}

}
