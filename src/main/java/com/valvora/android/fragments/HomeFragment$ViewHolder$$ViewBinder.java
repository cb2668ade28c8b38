package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds a task row. Every id is required, so a layout used with ViewHolder must contain all six
 * views.
 */
public class HomeFragment$ViewHolder$$ViewBinder<T extends HomeFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131558516, "field 'iv_logo'");
        target.iv_logo = finder.castView(view, 2131558516, "field 'iv_logo'");
        view = (View) finder.findRequiredView(source, 2131558517, "field 'tv_name'");
        target.tv_name = finder.castView(view, 2131558517, "field 'tv_name'");
        view = (View) finder.findRequiredView(source, 2131558665, "field 'tv_tag'");
        target.tv_tag = finder.castView(view, 2131558665, "field 'tv_tag'");
        view = (View) finder.findRequiredView(source, 2131558585, "field 'tv_info'");
        target.tv_info = finder.castView(view, 2131558585, "field 'tv_info'");
        view = (View) finder.findRequiredView(source, 2131558520, "field 'tv_money'");
        target.tv_money = finder.castView(view, 2131558520, "field 'tv_money'");
        view = (View) finder.findRequiredView(source, 2131558666, "field 'v_over'");
        target.v_over = view;
    }

    /**
     * Clears the same six fields bound above.
     */
    @Override public void unbind(T target) {
        target.iv_logo = null;
        target.tv_name = null;
        target.tv_tag = null;
        target.tv_info = null;
        target.tv_money = null;
        target.v_over = null;
    }
}
