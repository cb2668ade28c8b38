/*
 * Keeps the banner looping and pauses auto-scroll while the user drags. When scrolling rests or a
 * drag begins, it moves off the placeholder page at either end to the matching real page.
 */
package com.valvora.android.views;

import android.support.v4.view.ViewPager;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final BannerViewPager pager;

    BannerPageChangeListener(BannerViewPager pager) {
        this.pager = pager;
    }

    /**
     * Index 0 maps to count - 2 and the last index maps to 1, while others pass through. For
     * example, with 5 pages, 0 becomes 3 and 4 becomes 1.
     */
    private int wrapPosition(int current) {
        int count = pager.getAdapter().getCount(), position = count - 1;
        if (current == 0)
            current = position - 1;
        else if (current == position)
            current = 1;
        return current;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_IDLE) {
            // 位于首尾占位页时，跳到对应的真实页
            int curr = pager.getCurrentItem(), next = wrapPosition(curr);
            // The jump runs without animation and only at rest or drag start, never while
            // settling.
            if (next != curr)
                pager.setCurrentItem(next, false);

            // 空闲->开启定时器，拖拽->关闭定时器
            if (state == ViewPager.SCROLL_STATE_IDLE)
                pager.startAutoScroll();
            else if (state == ViewPager.SCROLL_STATE_DRAGGING)
                pager.stopAutoScroll();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
