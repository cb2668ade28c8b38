/*
 * PagerAdapter over a fixed list of prebuilt views: each page's key object is the view itself,
 * added to and removed from the container as the pager asks.
 */
package com.valvora.android.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    public View getView(int position) {
        return this.views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            container.removeView(this.views.get(position));
        } catch (Exception ex) {

        }
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If addView throws, for example because the view already has a parent, the exception is
        // swallowed and null is returned as the page key.
        Object ret = null;
        try {
            container.addView(this.views.get(position));
            ret = this.views.get(position);
        } catch (Exception ex) {

        }
        return ret;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }
}
