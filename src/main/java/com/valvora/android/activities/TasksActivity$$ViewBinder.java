/*
 * Binds TasksActivity's tab strip and pager from the layout after the base binder runs, and nulls
 * both on unbind.
 */
package com.valvora.android.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;
import com.valvora.android.views.SmartTabLayout;

/**
 * @see TasksActivity 任务列表界面
 */
public class TasksActivity$$ViewBinder<T extends TasksActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Each lookup throws if its id is missing or the view cannot be cast to the field's type.
        target.stl_tabs = finder.castView(finder.findRequiredView(source, R.id.stl_tabs, "field 'stl_tabs'"), R.id.stl_tabs, "field 'stl_tabs'");
        target.vp = finder.castView(finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.stl_tabs = null;
        target.vp = null;
    }
}
