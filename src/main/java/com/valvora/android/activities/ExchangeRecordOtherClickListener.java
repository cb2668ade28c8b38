package com.valvora.android.activities;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class ExchangeRecordOtherClickListener
  implements View.OnClickListener
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordOtherClickListener(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static View.OnClickListener create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordOtherClickListener(activity);
  }
  
  @Override
  @LambdaForm$Hidden
  public void onClick(View view)
  {
    activity.onStatusRetry(view);
  }
}
