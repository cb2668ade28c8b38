package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class TasksRecordFragment$$ViewBinder<T extends TasksRecordFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, 2131558523, "field 'rv'");
    target.rv = finder.castView(view, 2131558523, "field 'rv'");
    view = finder.findRequiredView(source, 2131558530, "field 'csv_status'");
    target.csv_status = finder.castView(view, 2131558530, "field 'csv_status'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rv = null;
    target.csv_status = null;
  }
}
