package com.valvora.android.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ShareDialog$ViewHolder$$ViewBinder<T extends com.valvora.android.views.ShareDialog.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Both views must be present in every item layout, or bind throws. unbind clears both
    // references.
    view = finder.findRequiredView(source, 2131558633, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, 2131558633, "field 'iv_icon'");
    view = finder.findRequiredView(source, 2131558517, "field 'tv_name'");
    target.tv_name = finder.castView(view, 2131558517, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.iv_icon = null;
    target.tv_name = null;
  }
}
