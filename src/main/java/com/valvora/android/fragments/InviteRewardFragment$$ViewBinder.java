/*
 * Binds the reward list's RecyclerView and its ContentStatusView after the base fragment's fields,
 * and clears both after the base unbind.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class InviteRewardFragment$$ViewBinder<T extends InviteRewardFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // A missing or wrongly typed rv or csv_status view makes binding fail, so the list layout must
    // declare both.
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
