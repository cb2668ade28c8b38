/*
 * Fills LockSettingActivity's rv field from the layout after the base binder has bound the
 * inherited views, and nulls it again on unbind, also after the base unbind.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class LockSettingActivity$$ViewBinder<T extends LockSettingActivity> extends BaseActivity$$ViewBinder<T> {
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
