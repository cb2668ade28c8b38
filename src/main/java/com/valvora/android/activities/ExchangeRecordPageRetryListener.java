/*
 * Click listener made by create that calls onPageRetry on the exchange record activity with the
 * clicked view.
 */
package com.valvora.android.activities;

import android.view.View;


final class ExchangeRecordPageRetryListener
  implements View.OnClickListener
{
  private final ExchangeRecordActivity activity;
  
  private ExchangeRecordPageRetryListener(ExchangeRecordActivity activity)
  {
    this.activity = activity;
  }
  
  public static View.OnClickListener create(ExchangeRecordActivity activity)
  {
    return new ExchangeRecordPageRetryListener(activity);
  }
  
  @Override
  public void onClick(View view)
  {
    // Kept apart from onStatusRetry, which the status retry listener calls.
    activity.onPageRetry(view);
  }
}
