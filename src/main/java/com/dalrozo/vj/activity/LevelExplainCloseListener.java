/*
 * Closes the level explanation screen when its close view is clicked.
 */
package com.dalrozo.vj.activity;

import android.view.View;

/**
 * listener for close experience explain activity
 *
 */
class LevelExplainCloseListener implements View.OnClickListener {
	final LevelExplainActivity activity;
	LevelExplainCloseListener(LevelExplainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
