/*
 * Keeps the guide screen's indicator points and its v_in view in step with the selected pager
 * page.
 */
package com.valvora.android.activities;

import android.view.View;

import com.valvora.android.util.SimpleOnPageChangeListener;

class GuidePageChangeListener extends SimpleOnPageChangeListener {
    final GuideActivity activity;
    final int[] imageResIds;

    GuidePageChangeListener(GuideActivity activity, int[] imageResIds) {
        this.activity = activity;
        this.imageResIds = imageResIds;
    }

    @Override
    public void onPageSelected(int index) {
        this.activity.selectPoint(index);
        // v_in shows only on the last page; with three images it is visible at index 2 and gone at
        // 0 and 1.
        this.activity.v_in.setVisibility(index == this.imageResIds.length - 1 ? View.VISIBLE : View.GONE);
    }

}
