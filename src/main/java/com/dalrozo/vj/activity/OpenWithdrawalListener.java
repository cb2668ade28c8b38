/*
 * Starts the withdrawal screen from the income activity on each click, with no extras in the
 * intent.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

/**
 * open withdrawal page
 *
 */
class OpenWithdrawalListener implements View.OnClickListener {

	final MyincomeActivity activity;
	OpenWithdrawalListener(MyincomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent openWithdrawal = new Intent(activity,WithDrawalActivity.class);
		activity.startActivity(openWithdrawal);
	}

}
