/*
 * Saves the inverse of selected through SpfUtils, then hides the blur overlay and clears
 * blurVisible, re-enabling the handlers that check that flag.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.SpfUtils;

/**
 * @描述：保存选择状态并隐藏遮罩层
 */
class QdiToggleAgreeListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiToggleAgreeListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        SpfUtils.setBooleanFlag(!activity.selected);
        activity.blurBackground.setVisibility(View.GONE);
        activity.blurVisible = false;
    }
}
