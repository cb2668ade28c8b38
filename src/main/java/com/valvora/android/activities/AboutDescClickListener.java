/*
 * Debounced click listener for the about screen that forwards the clicked view to
 * AboutActivity.click; this class never uses the binder reference.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutDescClickListener
  extends DebouncingOnClickListener
{
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;
  
  AboutDescClickListener(AboutActivity$$ViewBinder binder, AboutActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    activity.click(view);
  }
}
