/*
 * Success callback that casts each emitted item to BaseModel and passes it to handleResult; an
 * item of any other type fails with ClassCastException.
 */
package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class AlipayLoadSuccessAction implements Action1 {
  private final AlipayActivity activity;

  private AlipayLoadSuccessAction(AlipayActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AlipayActivity activity) {
    return new AlipayLoadSuccessAction(activity);
  }

  @Override
  public void call(Object result) {
    activity.handleResult((BaseModel) result);
  }
}
