/*
 * Binds the views of one task row (logo, name, tag, info, money and v_over) from a given root view
 * and clears them on unbind. The fragment uses these holders for the two fixed task entries in its
 * header. Each id is required, so a missing one makes bind throw.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class HomeFragment$ViewHolder$$ViewBinder<T extends HomeFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
        target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag'");
        target.tv_tag = finder.castView(view, R.id.tv_tag, "field 'tv_tag'");
        view = finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'");
        target.tv_info = finder.castView(view, R.id.tv_info, "field 'tv_info'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        // v_over is declared as plain View, so the found view is stored without a cast.
        view = finder.findRequiredView(source, R.id.v_over, "field 'v_over'");
        target.v_over = view;
    }

    @Override public void unbind(T target) {
        target.iv_logo = null;
        target.tv_name = null;
        target.tv_tag = null;
        target.tv_info = null;
        target.tv_money = null;
        target.v_over = null;
    }
}
