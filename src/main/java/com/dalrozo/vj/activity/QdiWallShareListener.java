/*
 * Wall share handler for the Qdi list that acts only when shareItem allows wall sharing; in every
 * enabled case the bottom bar ends up hidden.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.DeviceInfo;

class QdiWallShareListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiWallShareListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.shareItem.isWallShareEnabled()) {//当前分享可用

            // With an empty share image, it shares directly through shareHelper under
            // "vj_list_wall", but only when DeviceInfo.callback is set; a non-empty image goes
            // through onShareClick instead.
            if (activity.shareItem.getShareImage().equals("")) {
                if (DeviceInfo.callback != null) {
                    activity.hideBottomBar();
                    activity.shareHelper.shareImageWithFallback("vj_list_wall",
                            activity.shareItem.getShareTitle(),
                            activity.shareItem.getShareContent(),
                            activity.shareItem.getShareImage(), activity.shareItem.getShareUrl());
                }
            } else {
                activity.onShareClick();
            }
            activity.hideBottomBar();
        }
    }
}
