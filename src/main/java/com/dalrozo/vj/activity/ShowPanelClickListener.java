/*
 * Shows the income activity's blur overlay and sets showBlur, which makes BackClickListener ignore
 * clicks while the flag stays set.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class ShowPanelClickListener implements View.OnClickListener {
	
	final MyincomeActivity activity;
	
	
	ShowPanelClickListener(MyincomeActivity previous) {
		activity = previous;
	}
	
	@Override
	public void onClick(View v) {
		activity.blurBackground.setVisibility(View.VISIBLE);
		activity.showBlur = true;
	}

}
