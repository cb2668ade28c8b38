package com.valvora.android.views;

/**
 * Banner元素点击监听器
 */
public interface OnBannerItemClickListener {

    /**
     * 点击某个元素
     *
     * @param position 元素的位置
     */
    void onItemClick(int position);
}
