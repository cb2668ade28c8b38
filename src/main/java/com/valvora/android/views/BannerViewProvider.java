package com.valvora.android.views;

import android.view.View;

/**
 * 布局提供程序
 */
public interface BannerViewProvider {

    /**
     * 获取特定位置的视图
     *
     * @param position 位置
     * @return 视图
     */
    View getView(int position);
}
