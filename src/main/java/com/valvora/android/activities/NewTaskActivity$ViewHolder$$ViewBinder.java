/*
 * Looks up the four required views of one task row (logo, name, tips and money) by id and assigns
 * them to a NewTaskActivity.ViewHolder, then nulls the same four fields on unbind.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class NewTaskActivity$ViewHolder$$ViewBinder<T extends NewTaskActivity.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails on a missing id instead of returning null, and the quoted text names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'");
    target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
    target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
  }

  /**
   * There is no parent binder here, so only these four fields are cleared.
   */
  @Override public void unbind(T target) {
    target.iv_logo = null;
    target.tv_name = null;
    target.tv_tips = null;
    target.tv_money = null;
  }
}
