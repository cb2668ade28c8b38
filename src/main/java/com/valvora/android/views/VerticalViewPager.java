/*
 * A ViewPager that pages vertically by swapping touch axes before ViewPager sees the events, while
 * FadeTransformer turns the horizontal page motion into a vertical slide. Releasing after a
 * vertical drag of at least a quarter of the screen height changes the page directly. Shorter
 * drags go through ViewPager's own handling on the swapped coordinates.
 */
package com.valvora.android.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.valvora.android.util.Logger;

import java.lang.reflect.Field;

/**
 * 竖向切换ViewPager
 */
public class VerticalViewPager extends ViewPager {

    private final Logger logger = new Logger(getClass());
    private float scaledX;
    private float downY;
    private int swipeThreshold;

    private final int scrollDuration = 600;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(true, new FadeTransformer(this));
        // For example, a 1920 px tall screen gives a 480 px threshold.
        swipeThreshold = getResources().getDisplayMetrics().heightPixels / 4;

        try {
            // Swapping ViewPager's private mScroller by reflection makes settle scrolls use
            // VerticalScroller's 600 ms.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new VerticalScroller(this, getContext()));
        } catch (Exception e) {
            // 反射失败时保留默认Scroller
        }
    }

    /**
     * 水平坐标转竖直坐标
     */
    private MotionEvent toVerticalEvent(MotionEvent event) {
        float w = getWidth();
        float h = getHeight();

        // The down position's x, scaled to the height, is kept as the new y for the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
            scaledX = event.getX() / w * h;

        // The new x is y scaled to the width, so on 1080×1920 a y of 960 becomes x 540.
        // setLocation edits the passed event itself.
        event.setLocation(event.getY() / h * w, scaledX);
        return event;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The raw y is read here, before toVerticalEvent rewrites the event's coordinates.
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                float offset = event.getY() - downY;
                if (Math.abs(offset) >= swipeThreshold) {
                    int current = getCurrentItem();
                    // 向下滚动 -> 上一页, 向上滚动 -> 下一页
                    current = offset > 0 ? current - 1 : current + 1;
                    setCurrentItem(current, true);

                    // Returning here keeps this release from reaching ViewPager's own touch
                    // handling.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(toVerticalEvent(event));
    }
}
