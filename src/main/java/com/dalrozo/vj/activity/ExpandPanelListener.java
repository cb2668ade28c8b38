/*
 * Shows the activity's blur overlay on click and sets showBlur, which blocks the level-explain
 * listener until the collapse listener clears it.
 */
package com.dalrozo.vj.activity;

import android.view.View;

/**
 * expand the slide panel
 *
 */
class ExpandPanelListener implements View.OnClickListener {

	final MyincomeActivity activity;
	ExpandPanelListener(MyincomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.blurBackground.setVisibility(View.VISIBLE);
		activity.showBlur = true;
	}

}
