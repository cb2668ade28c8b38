/*
 * Takes the InviteFragment view binder and the fragment at construction, and sends taps on its
 * bound view to the fragment's shared onClick.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps to InviteFragment.onClick. Debouncing drops rapid repeat taps.
 */
class InviteCopyClickListener extends DebouncingOnClickListener {
  final InviteFragment$$ViewBinder binder;
  final InviteFragment fragment;

  InviteCopyClickListener(InviteFragment$$ViewBinder binder, InviteFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    // The view is passed through, so one handler serves every bound view.
    fragment.onClick(view);
  }
}
