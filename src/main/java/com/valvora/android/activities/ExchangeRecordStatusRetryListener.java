/*
 * Click listener that forwards the clicked view to onStatusRetry; create hides the private
 * constructor and returns the listener as a plain OnClickListener.
 */
package com.valvora.android.activities;

import android.view.View;


final class ExchangeRecordStatusRetryListener
  implements View.OnClickListener
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordStatusRetryListener(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static View.OnClickListener create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordStatusRetryListener(activity);
  }
  
  @Override
  public void onClick(View view)
  {
    activity.onStatusRetry(view);
  }
}
