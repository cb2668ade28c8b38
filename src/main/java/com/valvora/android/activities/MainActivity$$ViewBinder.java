/*
 * Binds MainActivity's view pager and tab radio group after the base binder's views, and nulls
 * both on unbind; neither view gets a listener here.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when R.id.vp is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.rg_tabs, "field 'rg_tabs'");
    target.rg_tabs = finder.castView(view, R.id.rg_tabs, "field 'rg_tabs'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.vp = null;
    target.rg_tabs = null;
  }
}
