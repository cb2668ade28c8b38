/*
 * Option button that sends the form through the activity's submitForm.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class UserInfoOptionClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	UserInfoOptionClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.submitForm();
	}

}
