/*
 * RxJava success callback for the invite code request: each emitted value is cast to BaseModel and
 * handed to InviteCodeActivity.handleCodeResult, so the source observable must emit BaseModel
 * instances.
 */
package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class InviteCodeSuccessAction implements Action1 {

  private final InviteCodeActivity inviteCodeActivity;

  private InviteCodeSuccessAction(InviteCodeActivity inviteCodeActivity) {
    this.inviteCodeActivity = inviteCodeActivity;
  }

  public static Action1 create(InviteCodeActivity inviteCodeActivity) {
    return new InviteCodeSuccessAction(inviteCodeActivity);
  }

  @Override
  public void call(Object result) {
    inviteCodeActivity.handleCodeResult((BaseModel) result);
  }
}
