package com.valvora.android.activities;

import com.valvora.android.models.ExchangeRecordModel;

import java.lang.invoke.LambdaForm$Hidden;

final class ExchangeRecordSuccessCallback
  implements e.c.b_2
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordSuccessCallback(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static e.c.b_2 create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordSuccessCallback(activity);
  }
  
  @Override
  @LambdaForm$Hidden
  public void call(Object value)
  {
    activity.onRecordsLoaded((ExchangeRecordModel)value);
  }
}
