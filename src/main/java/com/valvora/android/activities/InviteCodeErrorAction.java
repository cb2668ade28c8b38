package com.valvora.android.activities;

/**
 * Forwards invite code failures to the activity; the argument must be a Throwable.
 */
final class InviteCodeErrorAction implements rx.functions.Action1 {

  private final InviteCodeActivity inviteCodeActivity;

  private InviteCodeErrorAction(InviteCodeActivity inviteCodeActivity) {
    this.inviteCodeActivity = inviteCodeActivity;
  }

  public static rx.functions.Action1 create(InviteCodeActivity inviteCodeActivity) {
    return new InviteCodeErrorAction(inviteCodeActivity);
  }

  @Override
  public void call(Object error) {
    inviteCodeActivity.handleCodeError((Throwable) error);
  }
}
