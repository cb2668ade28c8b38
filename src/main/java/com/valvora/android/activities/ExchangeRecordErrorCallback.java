/*
 * Forwards an Rx error to ExchangeRecordActivity.onRecordsError, with the emitted value cast to
 * Throwable.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class ExchangeRecordErrorCallback
  implements Action1
{
  private final ExchangeRecordActivity activity;
  
  /**
   * Instances come only from create, which ties each callback to one activity.
   */
  private ExchangeRecordErrorCallback(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static Action1 create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordErrorCallback(activity);
  }
  
  @Override
  public void call(Object value)
  {
    activity.onRecordsError((Throwable)value);
  }
}
