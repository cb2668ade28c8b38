/*
 * One of three tab handlers on MyincomeActivity that share its three tab views, incomeAdapter,
 * tabIndex and showBlur.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.ResourceUtils;

/**
 * Selects tab 1: highlights browseView, greys the others and shows incomeRecords. Ignored while
 * the blur overlay is visible.
 */
class IncomeBrowseTabListener implements View.OnClickListener {
	
	final MyincomeActivity activity;
	
	
	IncomeBrowseTabListener(MyincomeActivity previous) {
		activity = previous;
	}
	
	@Override
	public void onClick(View v) {
		// Checked first, so while the overlay shows, no colour, list or tabIndex changes.
		if (!activity.showBlur) {
			activity.shareView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_black_medium")));
			activity.browseView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_blue")));
			activity.downloadView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_black_medium")));
			// Records go in the first slot with null for the reward list; the download tab swaps
			// them.
			activity.incomeAdapter
					.update(activity.incomeRecords, 1, null);
			activity.tabIndex = 1;
		}
	}

}
