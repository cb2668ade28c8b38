/*
 * Debounced click listener that passes each click, with the clicked view, to GuideActivity.click,
 * where the activity decides what that view means.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideClickListener extends DebouncingOnClickListener {
  final GuideActivity$$ViewBinder binder;
  final GuideActivity activity;

  GuideClickListener(GuideActivity$$ViewBinder binder, GuideActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
