/*
 * Stores the inverse of the activity's selected flag through SpfUtils. It then hides the blur
 * overlay and clears blurVisible, so the Qdi handlers that check that flag stop ignoring taps.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.SpfUtils;

/**
 * @描述：保存选择状态并隐藏遮罩层
 */
class QdiAgreeClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiAgreeClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.selected) {
            SpfUtils.setBooleanFlag(false);
        } else {
            SpfUtils.setBooleanFlag(true);
        }
        activity.blurBackground.setVisibility(View.GONE);
        activity.blurVisible = false;
    }
}
