package com.valvora.android.activities;

import android.view.View;


final class ExchangeRecordOnClickListener
  implements View.OnClickListener
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordOnClickListener(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static View.OnClickListener create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordOnClickListener(activity);
  }
  
  @Override
  public void onClick(View view)
  {
    activity.onPageRetry(view);
  }
}
