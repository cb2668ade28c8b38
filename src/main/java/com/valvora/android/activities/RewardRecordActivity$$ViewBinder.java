/*
 * Binds the record screen's RecyclerView and status view after the base binder runs. unbind nulls
 * both fields once the base class has cleared its own. Both ids must exist in the layout, because
 * each lookup is required.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class RewardRecordActivity$$ViewBinder<T extends RewardRecordActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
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
