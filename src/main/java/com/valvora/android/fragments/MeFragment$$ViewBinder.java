/*
 * Binds MeFragment's RecyclerView after the base fragment's fields and clears it after the base
 * unbind. The views inside the inflated user-info layout are looked up by MeFragment itself.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class MeFragment$$ViewBinder<T extends MeFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.rv = null;
  }
}
