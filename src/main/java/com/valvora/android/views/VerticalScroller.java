/*
 * A Scroller for VerticalViewPager that fixes every scroll at 600 ms. The four-argument overload
 * delegates here, and the duration argument is ignored.
 */
package com.valvora.android.views;

import android.content.Context;
import android.widget.Scroller;

class VerticalScroller extends Scroller {

    final VerticalViewPager pager;

    VerticalScroller(VerticalViewPager pager, Context context) {
        super(context);
        this.pager = pager;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, 600);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, 600);
    }
}
