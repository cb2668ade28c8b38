/*
 * One of three tab handlers on MyincomeActivity that share its three tab views, incomeAdapter,
 * tabIndex and showBlur.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.ResourceUtils;

/**
 * Selects tab 2: highlights downloadView and passes rewardItems instead of incomeRecords. Ignored
 * while the blur overlay is visible.
 */
class IncomeDownloadTabListener implements View.OnClickListener {
	
	final MyincomeActivity activity;
	
	
	IncomeDownloadTabListener(MyincomeActivity previous) {
		activity = previous;
	}
	
	@Override
	public void onClick(View v) {
		// Checked first, so while the overlay shows, no colour, list or tabIndex changes.
		if (!activity.showBlur) {
			activity.shareView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_black_medium")));
			activity.browseView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_black_medium")));
			activity.downloadView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_blue")));
			// The record slot is null and rewardItems fills the third slot, the reverse of tabs 0
			// and 1.
			activity.incomeAdapter.update(null, 2,
					activity.rewardItems);
			activity.tabIndex = 2;
		}
	}

}
