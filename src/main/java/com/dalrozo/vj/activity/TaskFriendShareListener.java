/*
 * Friend share handler for the task screen. When shareItem allows friend sharing, it hides the
 * bottom bar and hands the share fields to shareHelper under "vj_taskinfo_friend"; otherwise the
 * click does nothing.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class TaskFriendShareListener implements View.OnClickListener {
    final TaskInfoActivity activity;

    TaskFriendShareListener(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.shareItem.isFriendShareEnabled()) {
            activity.hideBottomBar();

            activity.shareHelper.shareImage(activity.shareItem.getShareUrl(),
                    activity.shareItem.getShareTitle(), activity.shareItem.getShareContent(),
                    "vj_taskinfo_friend", activity.shareItem.getShareImage());

        }
    }
}
