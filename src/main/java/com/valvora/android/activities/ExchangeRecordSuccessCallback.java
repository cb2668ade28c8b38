/*
 * Hands each ExchangeRecordModel emitted by an Rx stream to
 * ExchangeRecordActivity.onRecordsLoaded, through a callback that create ties to one activity.
 */
package com.valvora.android.activities;

import com.valvora.android.models.ExchangeRecordModel;

import rx.functions.Action1;

final class ExchangeRecordSuccessCallback
  implements Action1
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordSuccessCallback(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static Action1 create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordSuccessCallback(activity);
  }
  
  @Override
  public void call(Object value)
  {
    // Because this is a raw Action1, the value arrives as Object, and anything other than an
    // ExchangeRecordModel throws ClassCastException here.
    activity.onRecordsLoaded((ExchangeRecordModel)value);
  }
}
