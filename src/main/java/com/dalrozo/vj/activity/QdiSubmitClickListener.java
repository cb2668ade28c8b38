package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.LogUtil;

/**
 * @描述： 提交任务
 */
class QdiSubmitClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiSubmitClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    /**
     * The dialog is closed and the share text copied before sharing. When DeviceInfo.callback is
     * null, only a log line is written and nothing is shared.
     */
    @Override
    public void onClick(View view) {
        //关闭dialog
        activity.shareDialog.cancel();
        activity.copyToClipboard(activity.shareItem.getShareText());
        if (DeviceInfo.callback != null) {
            LogUtil.log(activity.tag, "submit");
            activity.shareHelper.shareImageWithFallback("vj_list_wall",
                    activity.shareItem.getShareTitle(), activity.shareItem.getShareContent(),
                    activity.shareItem.getShareImage(), activity.shareItem.getShareUrl());
        } else {
            LogUtil.log("TaskInfoActivity", "iwapi is null");
        }

    }
}
