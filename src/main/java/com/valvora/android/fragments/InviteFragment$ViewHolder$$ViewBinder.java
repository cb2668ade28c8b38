/*
 * Fills one invite row holder's logo, name, info and amount views from the row view passed as
 * source, and clears them again on unbind. It has no base binder to call first, so it implements
 * the ViewBinder interface directly.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class InviteFragment$ViewHolder$$ViewBinder<T extends InviteFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup fails on a missing or wrongly typed view, so the row layout must contain all
    // four ids.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'");
    target.tv_info = finder.castView(view, R.id.tv_info, "field 'tv_info'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
  }

  @Override public void unbind(T target) {
    target.iv_logo = null;
    target.tv_name = null;
    target.tv_info = null;
    target.tv_money = null;
  }
}
