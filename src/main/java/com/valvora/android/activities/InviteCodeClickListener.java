/*
 * Debounced click listener that passes each click, with the clicked view, to
 * InviteCodeActivity.onClick, where the activity decides what that view means.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteCodeClickListener extends DebouncingOnClickListener {
  final InviteCodeActivity$$ViewBinder binder;
  final InviteCodeActivity activity;

  InviteCodeClickListener(InviteCodeActivity$$ViewBinder binder, InviteCodeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
