/*
 * On each page change, sets the action price and action icon from the ad at the selected position.
 */
package com.valvora.android.activities;

import com.valvora.android.R;
import com.valvora.android.dao.LockAd;
import com.valvora.android.util.SimpleOnPageChangeListener;

class LockPageSelectedListener extends SimpleOnPageChangeListener {

	final LockActivity activity;

	LockPageSelectedListener(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// An empty ad list clears the price and shows the unlock icon, which also keeps
		// get(position) from being called on an empty list.
		if (this.activity.adList.isEmpty()) {
			this.activity.tv_action_price.setText("");
			this.activity.iv_action.setImageResource(R.drawable.unlockpoint);
		} else {
			LockAd ad = this.activity.adList.get(position);
			int adType = ad.getAd_type();
			this.activity.tv_action_price.setText(ad.getAd_price());
			int actionImageResId = R.drawable.unlockpoint;
			// Type 4 gets the download icon; 14, 7 and 13 get bringhaome; 99 gets invite; any
			// other type, e.g. 5, keeps unlockpoint.
			if (adType == 4) {
				actionImageResId = R.drawable.download;
			} else if (adType == 14 || adType == 7 || adType == 13) {
				actionImageResId = R.drawable.bringhaome;
			} else if (adType == 99) {
				actionImageResId = R.drawable.invite;
			}
			this.activity.iv_action.setImageResource(actionImageResId);
		}
	}

}
