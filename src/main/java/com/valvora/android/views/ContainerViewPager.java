/*
 * ViewPager that takes no touch input at all, so pages change only when code sets the current
 * item.
 */
package com.valvora.android.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Holds the main screen's tab pages. Only the tab bar turns the pages; a swipe does not move them,
 * so the checked tab always matches the page.
 */
public class ContainerViewPager extends ViewPager {

    public ContainerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets touches reach the child views, so the pages' own contents stay
        // tappable.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Declining touches that reach the pager itself means no drag ever starts.
        return false;
    }
}
