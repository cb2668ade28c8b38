/*
 * Opens the level explanation screen on click, but only while the blur overlay is hidden.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

/**
 * open level explain page
 *
 */
class OpenLevelExplainListener implements View.OnClickListener {
	
	final MyincomeActivity activity;
	OpenLevelExplainListener(MyincomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// While the expanded panel's overlay is up, clicks here do nothing.
		if(!activity.showBlur){
			Intent openLevel = new Intent(activity,LevelExplainActivity.class);
			activity.startActivity(openLevel);
		}
	}

}
