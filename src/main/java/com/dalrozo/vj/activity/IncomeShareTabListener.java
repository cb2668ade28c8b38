/*
 * One of three tab handlers on MyincomeActivity that share its three tab views, incomeAdapter,
 * tabIndex and showBlur.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.ResourceUtils;

/**
 * Selects tab 0: highlights shareView, greys the others and shows incomeRecords. Ignored while the
 * blur overlay is visible.
 */
class IncomeShareTabListener implements View.OnClickListener {
	
	final MyincomeActivity activity;
	
	
	IncomeShareTabListener(MyincomeActivity previous) {
		activity = previous;
	}
	
	@Override
	public void onClick(View v) {
		// Checked first, so while the overlay shows, no colour, list or tabIndex changes.
		if (!activity.showBlur) {
			activity.shareView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_blue")));
			activity.browseView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_black_medium")));
			activity.downloadView.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorId(activity, "vj_black_medium")));
			// Same arguments as tab 1 but with index 0, so only the index tells the adapter which
			// tab this is.
			activity.incomeAdapter
					.update(activity.incomeRecords, 0, null);
			activity.tabIndex = 0;
		}
	}

}
