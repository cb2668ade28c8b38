/*
 * Plain click listener with no debounce, bound to one InviteRewardFragment. create is the only way
 * to build it and returns it typed as View.OnClickListener.
 */
package com.valvora.android.fragments;

import android.view.View;

/**
 * Tap handler that forwards to the fragment's onPageRetry.
 */
final class InviteRewardPageRetryListener implements View.OnClickListener {
  private final InviteRewardFragment fragment;

  private InviteRewardPageRetryListener(InviteRewardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(InviteRewardFragment fragment) {
    return new InviteRewardPageRetryListener(fragment);
  }

  @Override public void onClick(View view) {
    // Every tap calls onPageRetry, so repeat taps call it again.
    fragment.onPageRetry(view);
  }
}
