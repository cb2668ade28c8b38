/*
 * Friend share handler for the Qdi list. When shareItem allows friend sharing, it hides the bottom
 * bar and passes the share URL, title, content and image to shareHelper under "vj_list_friend";
 * otherwise the click is ignored.
 */
package com.dalrozo.vj.activity;

import android.view.View;

/**
 * @描述： 好友分享
 */
class QdiFriendShareListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiFriendShareListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.shareItem.isFriendShareEnabled()) {
            activity.hideBottomBar();

            activity.shareHelper.shareImage(activity.shareItem.getShareUrl(),
                    activity.shareItem.getShareTitle(), activity.shareItem.getShareContent(),
                    "vj_list_friend", activity.shareItem.getShareImage());

        }
    }
}
