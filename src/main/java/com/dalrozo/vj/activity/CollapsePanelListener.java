/*
 * Hides the activity's blur overlay on click and clears showBlur, which lets the level-explain
 * listener open its page again.
 */
package com.dalrozo.vj.activity;

import android.view.View;

/**
 * hide the slide panel
 *
 */
class CollapsePanelListener implements View.OnClickListener {
	final MyincomeActivity activity;
	CollapsePanelListener(MyincomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.blurBackground.setVisibility(View.GONE);
		activity.showBlur = false;
	}

}
