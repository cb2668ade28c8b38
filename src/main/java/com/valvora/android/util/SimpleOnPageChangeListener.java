/*
 * Implements every ViewPager page-change callback with an empty body, so a subclass can override
 * only the ones it needs.
 */
package com.valvora.android.util;

import android.support.v4.view.ViewPager;

public class SimpleOnPageChangeListener implements ViewPager.OnPageChangeListener {
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}
	
	@Override
	public void onPageSelected(int position) {
		
	}
	
}
