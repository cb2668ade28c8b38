/*
 * ButterKnife binder for TasksFragment. After the base bindings, it finds the list and status
 * views by id and stores them in the fragment's fields. Unbind clears them after the base unbind.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class TasksFragment$$ViewBinder<T extends TasksFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the inflated layout lacks the id, so both ids must be present.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.csv_status, "field 'csv_status'");
    target.csv_status = finder.castView(view, R.id.csv_status, "field 'csv_status'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rv = null;
    target.csv_status = null;
  }
}
