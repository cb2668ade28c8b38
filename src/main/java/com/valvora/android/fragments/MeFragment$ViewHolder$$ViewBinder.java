/*
 * Fills one menu row holder with its icon, name and divider views, then nulls all three on unbind.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class MeFragment$ViewHolder$$ViewBinder<T extends MeFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, R.id.iv_icon, "field 'iv_icon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    // The divider is kept as a plain View with no castView step, so any view type under v_divider
    // is accepted. The icon and name still fail on a wrong type.
    view = finder.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    target.v_divider = view;
  }

  @Override public void unbind(T target) {
    target.iv_icon = null;
    target.tv_name = null;
    target.v_divider = null;
  }
}
