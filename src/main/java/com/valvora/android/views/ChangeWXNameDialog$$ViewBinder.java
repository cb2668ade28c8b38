/*
 * Connects ChangeWXNameDialog to its inflated layout. bind looks up the name field and the close
 * and bind buttons by id, stores the field on the target, and sends clicks from both buttons to
 * the target's one onClick, which tells them apart by id. unbind clears the stored field.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvora.android.R;

public class ChangeWXNameDialog$$ViewBinder<T extends com.valvora.android.views.ChangeWXNameDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.v_close, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so one press does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_bind, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_name = null;
  }
}
