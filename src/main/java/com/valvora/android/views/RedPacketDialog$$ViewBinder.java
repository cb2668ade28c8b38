/*
 * Connects RedPacketDialog to its inflated layout. bind stores tv_what on the target and attaches
 * a debounced listener to four views: tv_what, close, open and wait. Every listener calls the
 * target's one onClick, which branches on the view id. unbind clears only tv_what, because that is
 * the only stored field.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvora.android.R;

public class RedPacketDialog$$ViewBinder<T extends com.valvora.android.views.RedPacketDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // This view is both stored and clickable, so one lookup serves both jobs, and the description
    // names both uses.
    view = finder.findRequiredView(source, R.id.tv_what, "field 'tv_what' and method 'onClick'");
    target.tv_what = finder.castView(view, R.id.tv_what, "field 'tv_what'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The remaining three views are not kept as fields; they only get click listeners.
    view = finder.findRequiredView(source, R.id.v_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_open, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_wait, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tv_what = null;
  }
}
