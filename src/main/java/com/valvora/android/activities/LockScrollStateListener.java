/*
 * Writes the activity's touchEnabled flag on every scroll state change: true only while the pager
 * is idle, false while dragging or settling.
 */
package com.valvora.android.activities;

import android.support.v4.view.ViewPager;

import com.valvora.android.util.SimpleOnPageChangeListener;

class LockScrollStateListener extends SimpleOnPageChangeListener {

	final LockActivity activity;

	LockScrollStateListener(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		this.activity.touchEnabled = state == ViewPager.SCROLL_STATE_IDLE;
	}

}
