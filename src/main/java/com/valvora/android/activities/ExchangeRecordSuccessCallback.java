package com.valvora.android.activities;

import com.valvora.android.models.ExchangeRecordModel;


final class ExchangeRecordSuccessCallback
  implements rx.functions.Action1
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordSuccessCallback(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static rx.functions.Action1 create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordSuccessCallback(activity);
  }
  
  @Override
  public void call(Object value)
  {
    activity.onRecordsLoaded((ExchangeRecordModel)value);
  }
}
