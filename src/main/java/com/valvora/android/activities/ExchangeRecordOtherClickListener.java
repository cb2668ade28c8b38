package com.valvora.android.activities;

import android.view.View;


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
  public void onClick(View view)
  {
    activity.onStatusRetry(view);
  }
}
