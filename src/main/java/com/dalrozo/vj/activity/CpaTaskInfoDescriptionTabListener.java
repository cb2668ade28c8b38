/*
 * Switches CpaTaskInfoActivity to its description tab: the click recolours the activity's
 * task11View and task12View, then asks the activity to show the description.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.ResourceUtils;

class CpaTaskInfoDescriptionTabListener implements View.OnClickListener {

  /**
   * Only the activity's tab views and showTaskDescription are used through this reference.
   */
  final CpaTaskInfoActivity activity;

  CpaTaskInfoDescriptionTabListener(CpaTaskInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Highlights the first tab white on blue and greys the second. This mirrors
    // CpaTaskInfoNoticeTabListener, and then the description is shown.
    activity.task11View.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_white")));
    // Each colour is resolved by name through ResourceUtils on every click, not cached.
    activity.task11View.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_blue")));
    activity.task12View.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_textgray")));
    activity.task12View.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getColorId(activity, "vj_content_bg")));
    activity.showTaskDescription();
  }

}
