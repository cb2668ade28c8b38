/*
 * Binds ProfileActivity's menu list by id after the base binder's work and clears it on unbind, in
 * the same parent-first order.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class ProfileActivity$$ViewBinder<T extends ProfileActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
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
