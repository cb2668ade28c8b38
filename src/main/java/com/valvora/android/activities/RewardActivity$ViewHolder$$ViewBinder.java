/*
 * Binds one reward grid cell's icon, name and amount views from the cell's view onto a
 * RewardActivity.ViewHolder. Each id must be present in the item layout, because every lookup is a
 * required one. unbind clears the same three fields.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class RewardActivity$ViewHolder$$ViewBinder<T extends RewardActivity.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, R.id.iv_icon, "field 'iv_icon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
  }

  /**
   * There is no base binder here, so only the holder's own three fields are cleared.
   */
  @Override public void unbind(T target) {
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_money = null;
  }
}
