/*
 * Fills a ProfileActivity.ViewHolder with the name and tips text views and the divider from one
 * menu row, failing if any id is missing, and nulls all three fields on unbind.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class ProfileActivity$ViewHolder$$ViewBinder<T extends ProfileActivity.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    // The divider is kept as a plain View, so no cast is needed.
    target.v_divider = view;
  }

  @Override public void unbind(T target) {
    target.tv_name = null;
    target.tv_tips = null;
    target.v_divider = null;
  }
}
