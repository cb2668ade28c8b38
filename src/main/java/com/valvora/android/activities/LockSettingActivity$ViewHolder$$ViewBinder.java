/*
 * Binds the four views of one LockSettingActivity.ViewHolder row from that row's view and nulls
 * them on unbind. Unlike the activity binders, it has no base binder to call first.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class LockSettingActivity$ViewHolder$$ViewBinder<T extends LockSettingActivity.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.ssv, "field 'ssv'");
    target.ssv = finder.castView(view, R.id.ssv, "field 'ssv'");
    // v_divider is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    target.v_divider = view;
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_tips = null;
    target.ssv = null;
    target.v_divider = null;
  }
}
