/*
 * Switches the level explanation screen to the experience tab: it hides the level values, shows
 * the experience scroll and swaps the two tab backgrounds, the reverse of the white tab listener.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.ResourceUtils;

/**
 * user change the experience tab view
 *
 */
class LevelGrayTabListener implements View.OnClickListener {

	final LevelExplainActivity activity;
	LevelGrayTabListener(LevelExplainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showLevelTab = false;
		activity.levelValueLayout.setVisibility(View.GONE);
		activity.empiricalScroll.setVisibility(View.VISIBLE);
		// Drawable ids are looked up by name on every click.
		activity.levelExplainView.setBackground(activity.getResources().getDrawable(ResourceUtils.getDrawableId(activity, "vj_level_gray")));
		activity.experienceExplainView.setBackground(activity.getResources().getDrawable(ResourceUtils.getDrawableId(activity, "vj_level_white")));
	}

}
