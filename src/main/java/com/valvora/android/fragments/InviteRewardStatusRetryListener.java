/*
 * Plain click listener with no debounce, bound to one InviteRewardFragment. The private
 * constructor leaves create as the only way to build it.
 */
package com.valvora.android.fragments;

import android.view.View;

/**
 * Tap handler that forwards to the fragment's onStatusRetry.
 */
final class InviteRewardStatusRetryListener implements View.OnClickListener {
  private final InviteRewardFragment fragment;

  private InviteRewardStatusRetryListener(InviteRewardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(InviteRewardFragment fragment) {
    return new InviteRewardStatusRetryListener(fragment);
  }

  @Override public void onClick(View v) {
    // Each tap reaches onStatusRetry; repeated taps are not filtered.
    fragment.onStatusRetry(v);
  }
}
