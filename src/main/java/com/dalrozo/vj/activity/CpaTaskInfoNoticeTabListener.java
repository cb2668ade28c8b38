/*
 * Switches CpaTaskInfoActivity to its notice tab: the click recolours the activity's task11View
 * and task12View, then asks the activity to show the notice steps.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.ResourceUtils;

class CpaTaskInfoNoticeTabListener implements View.OnClickListener {

  /**
   * Only the activity's tab views and showNoticeSteps are used through this reference.
   */
  final CpaTaskInfoActivity activity;

  CpaTaskInfoNoticeTabListener(CpaTaskInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Greys the first tab and highlights the second white on blue. This mirrors
    // CpaTaskInfoDescriptionTabListener, and then step 0 of the notice is shown.
    activity.task11View.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_textgray")));
    // Each colour is resolved by name through ResourceUtils on every click, not cached.
    activity.task11View.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_content_bg")));
    activity.task12View.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_white")));
    activity.task12View.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_blue")));
    activity.showNoticeSteps();
  }

}
