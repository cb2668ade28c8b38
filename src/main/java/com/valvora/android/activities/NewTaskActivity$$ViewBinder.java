/*
 * Wires NewTaskActivity's status view and task list to their layout ids through ButterKnife's
 * Finder, after the base binder has run, and clears both fields again on unbind.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class NewTaskActivity$$ViewBinder<T extends NewTaskActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.csv_status, "field 'csv_status'");
    target.csv_status = finder.castView(view, R.id.csv_status, "field 'csv_status'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
  }

  /**
   * The parent unbind runs first; then both view references are dropped so the activity no longer
   * holds them.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.csv_status = null;
    target.rv = null;
  }
}
