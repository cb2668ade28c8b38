/*
 * A banner pager that changes pages vertically and ignores touch. Its transformer swaps each
 * page's horizontal paging offset for a vertical one. Both touch handlers return false, so nothing
 * is intercepted and pages change only through code such as auto-scroll.
 */
package com.valvora.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 竖向切换ViewPager
 */
public class VerticalBannerViewPager extends BannerViewPager {

    public VerticalBannerViewPager(Context context) {
        super(context);
        initScroller();
    }

    public VerticalBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    private void initScroller() {
        setPageTransformer(true, (view, position) -> {
            view.setTranslationX(view.getWidth() * -position);
            // 页面尚无高度时先测量，以取得测量高度
            if (view.getHeight() == 0) {
                int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                // An unspecified measure pass runs when the page reports no height yet, before the
                // measured height is read below.
                measure(spec, spec);
            }
            view.setTranslationY(view.getMeasuredHeight() * position);
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
