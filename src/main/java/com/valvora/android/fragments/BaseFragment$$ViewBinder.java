/*
 * Binds a BaseFragment's title text and back view as optional lookups, so either field stays null
 * when the layout lacks it, and nulls both again on unbind.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.tv_title, null);
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findOptionalView(source, R.id.v_back, null);
        target.v_back = (View) view;
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.v_back = null;
    }
}
