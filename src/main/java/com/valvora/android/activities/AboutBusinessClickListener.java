/*
 * Adapts a view click on the about screen: the base class filters out repeats, then doClick passes
 * the view on.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced handler that sends each bound click to AboutActivity.click; the binder is only stored.
 */
class AboutBusinessClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  AboutBusinessClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed as is, so click must tell the bound views apart.
    activity.click(view);
  }
}
