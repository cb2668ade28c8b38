/*
 * A grid that sizes its children to the screen, using the pixel sizes of the board background and
 * item drawables. After every measure pass it gives each child a new square size and requests
 * another layout.
 */
package com.valvora.android.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valvora.android.R;

public class LotteryView extends GridLayout {

    public LotteryView(Context context) {
        super(context);
    }

    public LotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void resizeChildren() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(getResources(), R.drawable.lottery_bg, options);
        // The scale is the screen width divided by the background's pixel width, for example 1080
        // / 540 = 2.0.
        float density = (float)getResources().getDisplayMetrics().widthPixels / (float)options.outWidth;
        int newWidth;

        // The options still have inJustDecodeBounds set, so this call also reads only the item's
        // size. For example, an item 150 px wide scales to 300 px.
        BitmapFactory.decodeResource(getResources(), R.drawable.lottery_item, options);
        newWidth = (int)((float)options.outWidth * density);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (child.getId() == R.id.iv_raffle) {
                // The child with id iv_raffle gets double the item size, for example 600 × 600
                // against 300 × 300 for the others.
                lp.width = newWidth * 2;
            } else {
                lp.width = newWidth;
            }
            lp.height = lp.width;
        }

        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        resizeChildren();
    }

}
