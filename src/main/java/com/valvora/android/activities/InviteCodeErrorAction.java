/*
 * RxJava error callback for the invite code request: it casts the received object to Throwable and
 * passes it to InviteCodeActivity.handleCodeError; any other type would fail the cast.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class InviteCodeErrorAction implements Action1 {

  private final InviteCodeActivity inviteCodeActivity;

  private InviteCodeErrorAction(InviteCodeActivity inviteCodeActivity) {
    this.inviteCodeActivity = inviteCodeActivity;
  }

  public static Action1 create(InviteCodeActivity inviteCodeActivity) {
    return new InviteCodeErrorAction(inviteCodeActivity);
  }

  @Override
  public void call(Object error) {
    inviteCodeActivity.handleCodeError((Throwable) error);
  }
}
