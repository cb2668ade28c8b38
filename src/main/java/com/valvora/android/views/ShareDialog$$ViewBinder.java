/*
 * Connects ShareDialog to its layout by looking up the grid view by id and storing it on the
 * target; unbind clears it.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class ShareDialog$$ViewBinder<T extends com.valvora.android.views.ShareDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = finder.castView(view, R.id.gv, "field 'gv'");
  }

  @Override public void unbind(T target) {
    target.gv = null;
  }
}
