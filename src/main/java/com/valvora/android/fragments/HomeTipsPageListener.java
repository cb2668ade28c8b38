/*
 * Refills the home tips pager each time it goes idle: it stops auto scroll, passes the current
 * position to retainTipsAt, appends both tip lists from tipsModel, then redraws the pager.
 */
package com.valvora.android.fragments;

import com.valvora.android.models.HomeTipsModel;
import com.valvora.android.util.SimpleOnPageChangeListener;

class HomeTipsPageListener extends SimpleOnPageChangeListener {

	final HomeFragment homeFragment;
	final HomeTipsModel tipsModel;

	HomeTipsPageListener(HomeFragment homeFragment, HomeTipsModel tipsModel) {
		this.homeFragment = homeFragment;
		this.tipsModel = tipsModel;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 0: the pager is idle
		if (state == 0) {
			homeFragment.header.vbvp.stopAutoScroll();
			homeFragment.retainTipsAt(homeFragment.header.vbvp.getCurrentPosition());
			// The same model lists are appended again on every idle state, not only the first
			// time.
			homeFragment.cashTips.addAll(tipsModel.getCashTopList());
			homeFragment.taskTips.addAll(tipsModel.getTaskTopList());
			homeFragment.refreshTipsPager();
		}
	}
}
