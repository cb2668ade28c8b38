package com.valvora.android.activities;


final class ExchangeRecordErrorCallback
  implements rx.functions.Action1
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordErrorCallback(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static rx.functions.Action1 create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordErrorCallback(activity);
  }
  
  @Override
  public void call(Object value)
  {
    activity.onRecordsError((Throwable)value);
  }
}
