/*
 * Binds one reward record row's divider, name, amount and date views onto a
 * RewardRecordActivity.ViewHolder. Each id is required in the row layout. unbind clears all four
 * fields.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class RewardRecordActivity$ViewHolder$$ViewBinder<T extends RewardRecordActivity.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // v_divider is a plain View field, so it needs no cast, unlike the three TextViews below.
    view = finder.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    target.v_divider = view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
  }

  @Override public void unbind(T target) {
    target.v_divider = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_date = null;
  }
}
