/*
 * A page transformer that turns horizontal paging into a vertical slide with a fade.
 */
package com.valvora.android.views;

import android.support.v4.view.ViewPager;
import android.view.View;

class FadeTransformer implements ViewPager.PageTransformer {

    final VerticalViewPager pager;

    FadeTransformer(VerticalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View view, float position) {
        // Alpha falls linearly with distance from the center. A position of 0.25 or -0.25 gives
        // 0.75, and anything at or beyond ±1 stays 0.
        float alpha = 0;
        if (0 <= position && position <= 1)
            alpha = 1 - position;
        else if (-1 < position && position < 0)
            alpha = position + 1;
        view.setAlpha(alpha);
        // Cancelling the pager's horizontal offset and shifting by height instead makes pages move
        // vertically.
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(view.getHeight() * position);
    }
}
