/*
 * Dialog button handler that, for any button, calls onFinished on the callback stored in the given
 * BaseActivity.
 */
package com.dalrozo.vj.activity;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
	
	final BaseActivity activity;
	
	
	ConfirmDialogListener(BaseActivity previous) {
		activity = previous;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
		((BaseActivity)activity).callback.onFinished();
	}

}
