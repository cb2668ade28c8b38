package com.valvora.android.fragments;

import android.view.View;

/**
 * Tap handler that forwards to the fragment's onPageRetry.
 */
final class InviteRewardClickListener1 implements View.OnClickListener {
  private final InviteRewardFragment fragment;

  private InviteRewardClickListener1(InviteRewardFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(InviteRewardFragment fragment) {
    return new InviteRewardClickListener1(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onPageRetry(view);
  }
}
