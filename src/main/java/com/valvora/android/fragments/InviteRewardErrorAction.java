package com.valvora.android.fragments;

import e.c.b_2;

/**
 * Error callback. It casts the value to Throwable before calling showError.
 */
final class InviteRewardErrorAction implements b_2 {
  private final InviteRewardFragment fragment;

  private InviteRewardErrorAction(InviteRewardFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(InviteRewardFragment fragment) {
    return new InviteRewardErrorAction(fragment);
  }

  @Override public void call(Object o) {
    fragment.showError((Throwable) o);
  }
}
