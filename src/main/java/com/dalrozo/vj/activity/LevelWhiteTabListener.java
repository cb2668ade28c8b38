/*
 * Switches the level explanation screen to the level tab: it shows the level values, hides the
 * experience scroll and swaps the tab backgrounds, mirroring the gray tab listener.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.ResourceUtils;

/**
 * user change the level tab view
 *
 */
class LevelWhiteTabListener implements View.OnClickListener {

	final LevelExplainActivity activity;
	LevelWhiteTabListener(LevelExplainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showLevelTab = true;
		activity.levelValueLayout.setVisibility(View.VISIBLE);
		activity.empiricalScroll.setVisibility(View.GONE);
		// Drawable ids are looked up by name on every click.
		activity.levelExplainView.setBackground(activity.getResources().getDrawable(ResourceUtils.getDrawableId(activity, "vj_level_white")));
		activity.experienceExplainView.setBackground(activity.getResources().getDrawable(ResourceUtils.getDrawableId(activity, "vj_level_gray")));
	}

}
