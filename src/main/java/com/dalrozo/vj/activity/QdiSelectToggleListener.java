/*
 * Flips QdiActivity's selected flag and updates the checkbox image to match the new state. The
 * image is chosen from the old value before the flip, so a selected value of true shows
 * "vj_select_no" and then becomes false.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.ResourceUtils;

/**
 * @描述：选择切换
 */
class QdiSelectToggleListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiSelectToggleListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selected) {
            activity.selectImage.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(activity,"vj_select_no")));
        } else {
            activity.selectImage.setImageDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(activity,"vj_select_ok")));
        }
        activity.selected = !activity.selected;
    }
}
