/*
 * Binds RewardActivity's views and its single click handler. The base activity's binder runs
 * first. Each id is then looked up as a required view and cast to the field's declared type.
 * unbind clears the same fields again, after the base class has cleared its own.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvora.android.R;

public class RewardActivity$$ViewBinder<T extends RewardActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every id
    // listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.csv_status, "field 'csv_status'");
    target.csv_status = finder.castView(view, R.id.csv_status, "field 'csv_status'");
    view = finder.findRequiredView(source, R.id.vg_content, "field 'vg_content'");
    target.vg_content = finder.castView(view, R.id.vg_content, "field 'vg_content'");
    view = finder.findRequiredView(source, R.id.tv_today, "field 'tv_today'");
    target.tv_today = finder.castView(view, R.id.tv_today, "field 'tv_today'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.tv_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'tv_current'");
    target.tv_current = finder.castView(view, R.id.tv_current, "field 'tv_current'");
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tv_download'");
    target.tv_download = finder.castView(view, R.id.tv_download, "field 'tv_download'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    view = finder.findRequiredView(source, R.id.tv_drag, "field 'tv_drag'");
    target.tv_drag = finder.castView(view, R.id.tv_drag, "field 'tv_drag'");
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tv_other'");
    target.tv_other = finder.castView(view, R.id.tv_other, "field 'tv_other'");
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
    // v_empty is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.v_empty, "field 'v_empty'");
    target.v_empty = view;
    // tv_side_record has no field on the activity. It is only looked up to attach the click
    // listener, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_side_record, "method 'click'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, and then forwards the click to the activity's click method. The target parameter is
    // final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Only fields are nulled here. The click listener stays on the view it was attached to.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.csv_status = null;
    target.vg_content = null;
    target.tv_today = null;
    target.tv_total = null;
    target.tv_current = null;
    target.tv_download = null;
    target.tv_share = null;
    target.tv_drag = null;
    target.tv_other = null;
    target.gv = null;
    target.v_empty = null;
  }
}
