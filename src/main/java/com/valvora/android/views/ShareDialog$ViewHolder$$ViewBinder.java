/*
 * Connects a ShareDialog row holder to its item view. bind looks up the icon and name views by id
 * and stores them on the holder, failing if either id is absent. unbind clears both.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class ShareDialog$ViewHolder$$ViewBinder<T extends com.valvora.android.views.ShareDialog.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, R.id.iv_icon, "field 'iv_icon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
  }

  @Override public void unbind(T target) {
    target.iv_icon = null;
    target.tv_name = null;
  }
}
