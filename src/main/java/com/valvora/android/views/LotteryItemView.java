/*
 * An ImageView that is forced square by measuring both dimensions with the width spec. For an
 * exact width such as 200 px, the height also comes out as 200 px.
 */
package com.valvora.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 抽奖转盘只适合宽高一样的控件，即正方形
 */
public class LotteryItemView extends ImageView {

    public LotteryItemView(Context context) {
        super(context);
    }

    public LotteryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LotteryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
