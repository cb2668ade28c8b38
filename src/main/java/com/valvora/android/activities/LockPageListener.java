/*
 * Reacts to lock pager changes: a new page updates the more-arrows and preloads ads around that
 * position.
 */
package com.valvora.android.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.valvora.android.util.SimpleOnPageChangeListener;

class LockPageListener extends SimpleOnPageChangeListener {

	final LockActivity activity;

	LockPageListener(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		this.activity.updateMoreArrows(position);
		this.activity.preloadAdsAround(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// The shadow view shows only while the pager is idle and hides while it is being dragged
		// or settling.
		this.activity.v_shadow.setVisibility(state == ViewPager.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
	}

}
