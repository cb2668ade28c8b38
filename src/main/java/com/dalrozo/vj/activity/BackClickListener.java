/*
 * Closes the income activity on click, but only while its showBlur flag is false.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final MyincomeActivity activity;
	
	
	BackClickListener(MyincomeActivity previous) {
		activity = previous;
	}
	
	@Override
	public void onClick(View v) {
		if (!activity.showBlur) {
			activity.finish();
		}
	}

}
