/*
 * Binds the home fragment's list view: bind lets the parent binder fill its fields first, then
 * looks up the required view lv and casts it; unbind clears lv after the parent unbinds.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.lv = null;
    }
}
