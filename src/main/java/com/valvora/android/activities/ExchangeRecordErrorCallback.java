package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

final class ExchangeRecordErrorCallback
  implements e.c.b_2
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordErrorCallback(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static e.c.b_2 create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordErrorCallback(activity);
  }
  
  @Override
  @LambdaForm$Hidden
  public void call(Object value)
  {
    activity.onRecordsError((Throwable)value);
  }
}
